package unnamed

import kotlin.jvm.internal.Ref

class SubscriptionCanceller(
    val subscriptionHolder: Dispatcher,
    val subscriber: SubscriptionListener,
    val cancelHolder: Ref.ObjectRef<SubscriptionHandle>
) : Clearable {
    override fun onCleared() {
        // The subscriber is removed first. The handle is cancelled only if one has been set.
        subscriptionHolder.subscriptions().remove(subscriber)
        cancelHolder.element?.cancel()
    }
}
