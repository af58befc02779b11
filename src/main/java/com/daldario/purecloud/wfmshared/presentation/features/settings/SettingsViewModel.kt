/*
 * Exposes a FAQ link as a resource description and the third-party dependency list for the
 * settings screen.
 */
package com.daldario.purecloud.wfmshared.presentation.features.settings

import com.daldario.purecloud.wfmshared.presentation.viewmodels.ISettingsViewModel
import com.daldario.purecloud.wfmshared.util.ThirdPartyDependency
import com.daldario.purecloud.wfmshared.util.faqUrl
import com.daldario.purecloud.wfmshared.util.thirdPartyDependencies
import dev.icerock.moko.resources.desc.RawStringDesc
import dev.icerock.moko.resources.desc.desc
import java.util.Locale

class SettingsViewModel : ISettingsViewModel {

    override val faqLink: RawStringDesc = faqUrl.desc()

    /**
     * Sorted anew on every read, case-insensitively by project name with the root locale, so the
     * device language never changes the order.
     */
    override val dependencyInformation: List<ThirdPartyDependency>
        get() = thirdPartyDependencies.sortedBy { it.projectName.lowercase(Locale.ROOT) }
}
