/*
 * Suspending extension that passes the given intent straight to the presenter's invoke.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

suspend fun BaseTorEditPresenter.handleSetupFlowsIntent(intent: BaseTorEditPresenter.Intent) {
    invoke(intent)
}
