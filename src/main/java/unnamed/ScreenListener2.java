package unnamed;

public interface ScreenListener2 extends Identifiable {

	void onChanged(ScreenState screenState);

	/**
	 * Empty default, so implementers may ignore resume.
	 */
	default void onResumed() {
	}
}
