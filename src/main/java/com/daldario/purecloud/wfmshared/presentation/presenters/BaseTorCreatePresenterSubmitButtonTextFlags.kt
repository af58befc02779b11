/*
 * Combines two submit-button flags into one value with a logical OR.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

private suspend fun combineSubmitButtonFlags(canAddReason: Boolean, shouldShowReason: Boolean): Boolean {
    // The result is false only when both flags are false.
    return canAddReason || shouldShowReason
}
