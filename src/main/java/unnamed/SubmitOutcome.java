/*
 * Three possible results of a submission. ExitScreen and SubmitSuccessful are exposed through a
 * shared INSTANCE, and SubmitFailed carries an Error. The singleton subclasses treat every
 * instance of their own type as equal and hash to a fixed constant. SubmitFailed compares and
 * hashes by its error, so two failures are equal exactly when their errors are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubmitOutcome {

    public static final class ExitScreen extends SubmitOutcome {

        public static final ExitScreen INSTANCE = new ExitScreen();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof ExitScreen) ? false : true;
        }

        public final int hashCode() {
            return 734025651;
        }

        public final String toString() {
            return "ExitScreen";
        }
    }

    public static final class SubmitFailed extends SubmitOutcome {

        public final Error error;

        public SubmitFailed(Error error) {
            // A null error is rejected at construction, so equals and hashCode can use the field
            // without a null check.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality follows the Error type's own equals; if that type does not override it,
            // only the same error object matches.
            return (obj instanceof SubmitFailed) && Intrinsics.areEqual(this.error, ((SubmitFailed) obj).error);
        }

        public final int hashCode() {
            // The hash delegates to the error, which keeps it consistent with equals.
            return this.error.hashCode();
        }

        public final String toString() {
            return "SubmitFailed(error=" + this.error + ")";
        }
    }

    public static final class SubmitSuccessful extends SubmitOutcome {

        public static final SubmitSuccessful INSTANCE = new SubmitSuccessful();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof SubmitSuccessful) ? false : true;
        }

        public final int hashCode() {
            return 95682203;
        }

        public final String toString() {
            return "SubmitSuccessful";
        }
    }
}
