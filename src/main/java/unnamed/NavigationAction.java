/*
 * Three navigation commands, Cancel, GoBack and Refresh, are each exposed through a shared
 * INSTANCE. Their equals methods accept any instance of the same subclass, so a separately
 * constructed object still compares equal. Each hashCode returns a fixed constant, which keeps it
 * consistent with that equality, and toString returns the bare name.
 */
package unnamed;

public abstract class NavigationAction {

    public static final class Cancel extends NavigationAction {

        public static final Cancel INSTANCE = new Cancel();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Cancel is final, so instanceof here matches exactly the Cancel type, and any Cancel
            // object equals INSTANCE.
            return !(obj instanceof Cancel) ? false : true;
        }

        public final int hashCode() {
            return 1596644284;
        }

        public final String toString() {
            return "Cancel";
        }
    }

    public static final class GoBack extends NavigationAction {

        public static final GoBack INSTANCE = new GoBack();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof GoBack) ? false : true;
        }

        public final int hashCode() {
            return 1722777393;
        }

        public final String toString() {
            return "GoBack";
        }
    }

    public static final class Refresh extends NavigationAction {

        public static final Refresh INSTANCE = new Refresh();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Refresh) ? false : true;
        }

        public final int hashCode() {
            return -1508405799;
        }

        public final String toString() {
            return "Refresh";
        }
    }
}
