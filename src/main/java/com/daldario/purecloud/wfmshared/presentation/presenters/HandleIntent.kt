/*
 * Forwards an intent to the presenter's own invoke operator.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

private suspend fun BaseTorCreatePresenter.handleIntent(intent: BaseTorCreatePresenter.Intent) {
    invoke(intent)
}
