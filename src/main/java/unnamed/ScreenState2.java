/*
 * Represents a screen's result as one of four nested subclasses that callers tell apart by type.
 * Two are stateless and exposed as shared INSTANCE values, and two each hold an error and compare
 * by it.
 */
package unnamed;

/**
 * Screen outcomes. Cancelled and ExitScreen carry no data and compare equal to any instance of
 * their own class. LoadFailed and RefreshFailed wrap an Error.
 */
public abstract class ScreenState2 {

    /**
     * Its implicit public constructor allows more instances, and equals and the fixed hash keep
     * those interchangeable with INSTANCE.
     */
    public static final class Cancelled extends ScreenState2 {
        public static final Cancelled INSTANCE = new Cancelled();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cancelled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals, because every Cancelled equals every
            // other.
            return -683168659;
        }

        @Override
        public final String toString() {
            return "Cancelled";
        }
    }

    /**
     * Follows the same pattern as Cancelled, with its own fixed hash and name.
     */
    public static final class ExitScreen extends ScreenState2 {
        public static final ExitScreen INSTANCE = new ExitScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExitScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1458079858;
        }

        @Override
        public final String toString() {
            return "ExitScreen";
        }
    }

    /**
     * Equality and hashing depend only on error, and the type test keeps a LoadFailed from
     * equalling a RefreshFailed that wraps the same error.
     */
    public static final class LoadFailed extends ScreenState2 {
        public final Error error;

        public LoadFailed(Error error) {
            super();
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFailed)) {
                return false;
            }
            LoadFailed that = (LoadFailed) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires a non-null error: a null one throws NullPointerException here, while equals
            // treats two null errors as equal.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadFailed(error=" + this.error + ")";
        }
    }

    /**
     * Mirrors LoadFailed field for field and is kept apart from it only by its class. So the same
     * error wrapped in each gives the same hash but two unequal values.
     */
    public static final class RefreshFailed extends ScreenState2 {
        public final Error error;

        public RefreshFailed(Error error) {
            super();
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshFailed)) {
                return false;
            }
            RefreshFailed that = (RefreshFailed) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "RefreshFailed(error=" + this.error + ")";
        }
    }

}
