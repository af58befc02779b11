package com.daldario.tempo.presentation.viewmodels

import unnamed.AppActions

/**
 * Asks the app to offer the in-app review after a transaction: a successful one may show it at once,
 * a failed one resets the wait. Whether it shows is the app view model's decision (feature toggle,
 * sessions, last display).
 */
class InAppReviewObservable(private val appViewModel: AppActions) {
    fun requestReview(condition: Boolean = true) = appViewModel.showInAppReviewOnCondition(condition)
}
