/*
 * Ties a listener to a SlotSet and uses the set's owner as the subscription key. Two subscriptions
 * are equal when their owners are equal and they hold the very same listener object, and hashCode
 * combines those same two parts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StateSubscription implements Subscription {
    public final SlotSet source;
    public final Transformer<Event, KotlinUnit> listener;
    public final Object key;

    public StateSubscription(SlotSet slotSet, Transformer<? super Event, KotlinUnit> listener) {
        this.source = slotSet;
        this.listener = (Transformer) listener;
        // The key is captured once, at construction, while equals and hashCode read source.owner
        // each time they run.
        this.key = slotSet.owner;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StateSubscription)) {
            return false;
        }
        StateSubscription stateSubscription = (StateSubscription) other;
        return Intrinsics.areEqual(this.source.owner, stateSubscription.source.owner) && this.listener == stateSubscription.listener;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null owner, whereas equals compares owners with null-tolerant
        // Intrinsics.areEqual. Listeners that are the same object always produce the same hash, so
        // equal subscriptions hash alike.
        return (this.source.owner.hashCode() * 31) + this.listener.hashCode();
    }
}
