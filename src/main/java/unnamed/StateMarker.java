/*
 * Abstract NamedObject base with four nested final state subclasses. Each subclass exposes one
 * shared INSTANCE, so callers can compare states by reference or by type.
 */
package unnamed;

public abstract class StateMarker extends NamedObject {

    public static final class IdleState extends StateMarker {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class LoadingState extends StateMarker {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class ErrorState extends StateMarker {
        public static final ErrorState INSTANCE = new ErrorState();
    }

    public static final class SuccessState extends StateMarker {
        public static final SuccessState INSTANCE = new SuccessState();
    }
}
