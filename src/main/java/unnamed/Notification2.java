/*
 * Wraps one RxJava event as a value: null stands for completion, a NotificationLite error wrapper
 * for an error, and any other object for a next value. equals and hashCode use only the wrapped
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.util.NotificationLite;

import java.io.Serializable;

public final class Notification2<T> {
    /**
     * Wraps null, so it equals every completion notification and prints as one.
     */
    public static final Notification2<Object> EMPTY = new Notification2<>(null);
    public final Object value;

    public Notification2(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Notification2) {
            return Intrinsics.areEqual(((Notification2) obj).value, this.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj == null) {
            return "OnCompleteNotification";
        }
        // Errors are held in NotificationLite's wrapped form and unwrapped only for the text.
        if (NotificationLite.isError(obj)) {
            return "OnErrorNotification[" + NotificationLite.getError(obj) + "]";
        }
        return "OnNextNotification[" + obj + "]";
    }
}
