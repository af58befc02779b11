package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A store message that carries its own reducer: reduce is called with the current state and this
 * message and gives the next state. The Set* messages subclass it with their value.
 */
public class StateAction<S> {
    public final Function2<S, StateAction<S>, S> reduce;

    public StateAction(Function2<S, StateAction<S>, S> reduce) {
        this.reduce = reduce;
    }
}
