/*
 * Uppercases a status string with the root locale, so the output does not depend on device
 * language, then wraps it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import java.util.Locale

internal object BaseTorDetailPresenterStatusText11 : Function1<String, StringDesc> {
  override fun invoke(string: String): StringDesc {
    return string.uppercase(Locale.ROOT).desc()
  }
}
