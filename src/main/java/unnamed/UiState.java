/*
 * Base for two UI states; Ready has a shared INSTANCE, while Empty has none.
 */
package unnamed;

public abstract class UiState {
	public static final class Empty extends UiState {
	}

	public static final class Ready extends UiState {
		public static final Ready INSTANCE = new Ready();
	}
}
