/*
 * Defines the five actions of the running-late flow. Dismiss and Submit are stateless singletons,
 * while the other three each carry one value: a custom duration, a chosen duration option, or
 * notes text. Every subclass defines its own equals, hashCode and toString, so actions can be
 * compared by content rather than identity.
 */
package unnamed;

import com.daldario.tempo.domain.entities.RunningLateDurationOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class RunningLateAction {
    public static final class DismissAction extends RunningLateAction {
        /**
         * Singleton whose equals accepts any DismissAction, so the fixed hash code agrees with
         * equals.
         */
        public static final DismissAction INSTANCE = new DismissAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DismissAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 675631853;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class SetCustomDurationAction extends RunningLateAction {
        /**
         * Duration stored as a raw double and handled as a time span through KlockInterop.
         */
        public final double duration;

        public SetCustomDurationAction(double duration) {
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetCustomDurationAction)) {
                return false;
            }
            SetCustomDurationAction other = (SetCustomDurationAction) o;
            // Durations are compared as time spans, not with ==. Actions that compare equal here
            // must also produce equal hash codes.
            if (!KlockInterop.timeSpanEquals(duration, other.duration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Double.hashCode(duration);
        }

        @Override
        public final String toString() {
            // The duration is formatted through KlockInterop, not printed as a bare double.
            return "SetCustomDuration(duration=" + KlockInterop.timeSpanToString(duration) + ")";
        }
    }

    public static final class SetDurationOptionAction extends RunningLateAction {
        public final RunningLateDurationOptions durationOption;

        public SetDurationOptionAction(RunningLateDurationOptions durationOption) {
            this.durationOption = durationOption;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetDurationOptionAction)) {
                return false;
            }
            SetDurationOptionAction other = (SetDurationOptionAction) o;
            // Options are compared with ==, by reference identity.
            return durationOption == other.durationOption;
        }

        @Override
        public final int hashCode() {
            return durationOption.hashCode();
        }

        @Override
        public final String toString() {
            return "SetDurationOption(durationOption=" + durationOption + ")";
        }
    }

    public static final class SetNotesAction extends RunningLateAction {
        public final String notes;

        public SetNotesAction(String notes) {
            // Null notes are rejected here with an exception, so the field is never null
            // afterwards.
            Intrinsics.checkNotNullParameter(notes, "notes");
            this.notes = notes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetNotesAction)) {
                return false;
            }
            SetNotesAction other = (SetNotesAction) o;
            // areEqual also tolerates null, but the constructor check keeps both sides non-null.
            if (!Intrinsics.areEqual(notes, other.notes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return notes.hashCode();
        }

        @Override
        public final String toString() {
            return "SetNotes(notes=" + notes + ")";
        }
    }

    public static final class SubmitAction extends RunningLateAction {
        /**
         * Singleton like DismissAction; its hash code is a fixed constant that differs from
         * Dismiss's.
         */
        public static final SubmitAction INSTANCE = new SubmitAction();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubmitAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1893497003;
        }

        @Override
        public final String toString() {
            return "Submit";
        }
    }
}
