/*
 * Provides localized yes and no labels for Boolean values, chosen through the util map helper and
 * wrapped as StringDesc.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.util.map

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

val Boolean.toYesNo: StringDesc
    get() = map(MR.strings.yes_label, MR.strings.no_label).desc()
