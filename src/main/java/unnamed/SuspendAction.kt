/*
 * Declares a suspending callable that takes a Subscription and returns any result.
 */
package unnamed

interface SuspendAction {
    suspend operator fun invoke(dynamicRuleId: Subscription):
            Any?
}
