/*
 * Defines the actions a shift dialog can emit, each a nested subclass of one abstract base. Five
 * are stateless singletons reached through INSTANCE. Each has an equals that accepts any instance
 * of its own class, a fixed hashCode and a toString of its bare name, so they work in type checks
 * and hash collections. SelectShiftToGive and SelectShiftToReview have no INSTANCE and are built
 * by callers, and their toString always prints shift=null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShiftDialogAction {
    public static final class Refresh extends ShiftDialogAction {
        public static final Refresh INSTANCE = new Refresh();

        /**
         * Any Refresh compares equal to any other, not just to INSTANCE, so a second instance made
         * elsewhere still matches; the constant hashCode keeps equal objects hashing alike.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Refresh)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 270373071;
        }

        @Override
        public final String toString() {
            return "Refresh";
        }
    }

    public static final class Dismiss extends ShiftDialogAction {
        public static final Dismiss INSTANCE = new Dismiss();

        /**
         * Same rule as Refresh: the class alone decides equality.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 856600702;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class GoBack extends ShiftDialogAction {
        public static final GoBack INSTANCE = new GoBack();

        /**
         * The identity test is only a shortcut; the instanceof test alone already gives the
         * answer.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 117589371;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public static final class PickupShift extends ShiftDialogAction {
        public static final PickupShift INSTANCE = new PickupShift();

        /**
         * Equality by class, with the fixed hash below, lets PickupShift serve as a map key or set
         * member like the other singletons.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PickupShift)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 233800538;
        }

        @Override
        public final String toString() {
            return "PickupShift";
        }
    }

    public static final class SelectTradeToReview extends ShiftDialogAction {
        public static final SelectTradeToReview INSTANCE = new SelectTradeToReview();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectTradeToReview)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The negative value is only a fixed hash; what matters is that it is the same for
            // every instance.
            return -2143469681;
        }

        @Override
        public final String toString() {
            return "SelectTradeToReview";
        }
    }

    // holds no shift value, so the shift compared is always null
    public static final class SelectShiftToGive extends ShiftDialogAction {
        /**
         * Since the areEqual check always compares null with null, any two SelectShiftToGive
         * instances compare equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectShiftToGive)) {
                return false;
            }
            ((SelectShiftToGive) o).getClass();
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "SelectShiftToGive(shift=null)";
        }
    }

    // holds no shift value, so the shift compared is always null
    public static final class SelectShiftToReview extends ShiftDialogAction {
        /**
         * As with SelectShiftToGive, any two SelectShiftToReview instances compare equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectShiftToReview)) {
                return false;
            }
            ((SelectShiftToReview) o).getClass();
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // The text is fixed and never varies between instances.
            return "SelectShiftToReview(shift=null)";
        }
    }
}
