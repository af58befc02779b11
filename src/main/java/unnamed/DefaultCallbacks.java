/*
 * Both callbacks do nothing by default, so implementers override only the ones they need.
 */
package unnamed;

public interface DefaultCallbacks extends Identifiable {

    default void onDelay(long j) {
    }

    default void onEvent(Density density) {
    }
}
