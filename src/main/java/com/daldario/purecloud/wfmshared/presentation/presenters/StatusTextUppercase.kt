/*
 * Uppercases any string with Locale.ROOT, so the result ignores device-locale casing rules, and
 * wraps it as a StringDesc.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

import java.util.Locale

internal object StatusTextUppercase: (String) -> StringDesc {

    override fun invoke(string: String) = string.uppercase(Locale.ROOT).desc()

}
