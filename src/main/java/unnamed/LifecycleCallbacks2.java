/*
 * Lifecycle callback interface whose six methods all default to doing nothing, so implementers
 * override only the events they need. onStart, onResume and onPause still reject a null owner,
 * while onCreate, onStop and onDestroy accept one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface LifecycleCallbacks2 extends BaseLifecycleCallbacks {

    default void onCreate(Dispatcher owner) {}

    default void onStart(Dispatcher owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onResume(Dispatcher owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onPause(Dispatcher owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onStop(Dispatcher owner) {}

    default void onDestroy(Dispatcher owner) {}
}
