/*
 * Store contract: observers subscribe, actions go to dispatch, intents go to accept, and observers
 * expose state and receive messages and labels.
 */
package unnamed;

public interface Store2<Intent, Action, State, Message, Label> {

    interface Observer<State, Message, Action, Label> {
        State getState();

        void onMessage(Message msg);

        void onLabel(Label label);
    }

    void subscribe(Observer<? extends State, ? super Message, ? super Action, ? super Label> observer);

    void dispatch(Action action);

    void accept(Intent intent);
}
