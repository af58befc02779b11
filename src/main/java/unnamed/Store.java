/*
 * Store contract: intents go in, the current state comes out, and state and label subscriptions
 * can be dismissed.
 */
package unnamed;

public interface Store<Intent, State, Label> {
	State getState();

	void accept(Intent intent);

	Dismissible subscribeToStates(Listener2<? super State> observer);

	Dismissible subscribeToLabels(Listener2<? super Label> observer);

	void dispose();
}
