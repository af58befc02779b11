/*
 * Exposes a list of third-party dependency entries and the FAQ link as a localizable StringDesc.
 */
package com.daldario.purecloud.wfmshared.presentation.viewmodels

import com.daldario.purecloud.wfmshared.util.ThirdPartyDependency
import dev.icerock.moko.resources.desc.StringDesc

interface ISettingsViewModel {
    val dependencyInformation: List<ThirdPartyDependency>
    val faqLink: StringDesc
}
