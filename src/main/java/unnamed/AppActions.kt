package unnamed

/**
 * What the app view model does on request: check access again, deregister from push, and run the in-app
 * review flow.
 */
interface AppActions {
    fun refreshCanAccessApp()

    fun deregisterForPushNotifications(onComplete: ((Boolean) -> Unit)?)

    fun showInAppReviewOnCondition(condition: Boolean)

    fun resetInAppReviewFlow()
}
