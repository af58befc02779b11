/*
 * Listener in which only consume must be implemented; each lifecycle-named callback defaults to
 * doing nothing, so implementers override only the ones they need.
 */
package unnamed;

public interface StateListener {
    boolean consume(DragEventHolder dragEventHolder);

    default void onDestroyed(DragEventHolder dragEventHolder) {
    }

    default void onPaused(DragEventHolder dragEventHolder) {
    }

    default void onPrepared(DragEventHolder dragEventHolder) {
    }

    default void onResumed(DragEventHolder dragEventHolder) {
    }

    default void onStopped(DragEventHolder dragEventHolder) {
    }
}
