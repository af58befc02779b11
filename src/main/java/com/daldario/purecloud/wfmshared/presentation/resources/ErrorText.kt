package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.domain.entities.Error
import dev.icerock.moko.resources.desc.StringDesc

/**
 * The dialog title for this error, see [errorTitle].
 */
fun Error.getErrorTitle(): StringDesc = errorTitle

/**
 * The dialog message for this error, see [errorMessage].
 */
fun Error.getErrorMessage(): StringDesc = errorMessage
