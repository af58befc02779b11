/*
 * Compose node notified of ScreenState changes; onResumed is optional and does nothing by default.
 */
package unnamed;

public interface ScreenListener2 extends androidx.compose.ui.node.DelegatableNode {

	void onChanged(ScreenState screenState);

	default void onResumed() {
	}
}
