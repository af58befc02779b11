/*
 * Immutable state for the running late screen: activity start, notes, duration options, selected
 * option, custom duration and a submitting flag. copy$default makes a changed copy, using a
 * bitmask to say which arguments to ignore in favor of the current values. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import com.daldario.tempo.domain.entities.RunningLateDurationOptions;

import korlibs.time.wrapped.WDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class RunningLateState {
    public final WDateTime activityStart;
    public final ConstrainedTimeSpan customDuration;
    public final Iterable<RunningLateDurationOptions> durationOptions;
    public final RunningLateDurationOptions selectedDurationOption;
    public final boolean submitting;
    public final String userNotes;

    /**
     * userNotes, durationOptions and selectedDurationOption are checked non-null here, while
     * activityStart and customDuration are not.
     */
    public RunningLateState(WDateTime activityStart, String userNotes, Iterable<? extends RunningLateDurationOptions> durationOptions, RunningLateDurationOptions selectedDurationOption, ConstrainedTimeSpan customDuration, boolean submitting) {
        Intrinsics.checkNotNullParameter(userNotes, "userNotes");
        Intrinsics.checkNotNullParameter(durationOptions, "durationOptions");
        Intrinsics.checkNotNullParameter(selectedDurationOption, "selectedDurationOption");
        this.activityStart = activityStart;
        this.userNotes = userNotes;
        this.durationOptions = (Iterable<RunningLateDurationOptions>) durationOptions;
        this.selectedDurationOption = selectedDurationOption;
        this.customDuration = customDuration;
        this.submitting = submitting;
    }

    /**
     * Mask bits 2, 8, 16 and 32 keep userNotes, selectedDurationOption, customDuration and
     * submitting from state, and activityStart and durationOptions always come from state. For
     * example, mask 34 keeps the notes and the flag and takes only the option and custom duration
     * from the arguments.
     */
    public static RunningLateState copy$default(RunningLateState state, String userNotes, RunningLateDurationOptions selectedDurationOption, ConstrainedTimeSpan customDuration, boolean submitting, int mask) {
        WDateTime activityStart = state.activityStart;
        if ((mask & 2) != 0) {
            userNotes = state.userNotes;
        }
        Iterable<RunningLateDurationOptions> durationOptions = state.durationOptions;
        RunningLateDurationOptions selectedDurationOption2 = (mask & 8) != 0 ? state.selectedDurationOption : selectedDurationOption;
        ConstrainedTimeSpan customDuration2 = (mask & 16) != 0 ? state.customDuration : customDuration;
        if ((mask & 32) != 0) {
            submitting = state.submitting;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(userNotes, "userNotes");
        Intrinsics.checkNotNullParameter(durationOptions, "durationOptions");
        Intrinsics.checkNotNullParameter(selectedDurationOption2, "selectedDurationOption");
        // Unlike the constructor, the copy requires a non-null customDuration.
        Intrinsics.checkNotNullParameter(customDuration2, "customDuration");
        return new RunningLateState(activityStart, userNotes, durationOptions, selectedDurationOption2, customDuration2, submitting);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningLateState)) {
            return false;
        }
        RunningLateState state = (RunningLateState) obj;
        // selectedDurationOption is compared by reference; the other fields use null-safe equals.
        if (!Intrinsics.areEqual(this.activityStart, state.activityStart) || !Intrinsics.areEqual(this.userNotes, state.userNotes) || !Intrinsics.areEqual(this.durationOptions, state.durationOptions) || this.selectedDurationOption != state.selectedDurationOption || !Intrinsics.areEqual(this.customDuration, state.customDuration) || this.submitting != state.submitting) {
            return false;
        }
        return true;
    }

    /**
     * hashCode is called directly on each object field, so activityStart and customDuration must
     * be non-null here.
     */
    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in declaration order.
        return Boolean.hashCode(this.submitting) + ((this.customDuration.hashCode() + ((this.selectedDurationOption.hashCode() + ((this.durationOptions.hashCode() + (this.activityStart.hashCode() * 31 + this.userNotes.hashCode()) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with State( rather than the class name.
        return "State(activityStart=" + this.activityStart + ", userNotes=" + this.userNotes + ", durationOptions=" + this.durationOptions + ", selectedDurationOption="
                + this.selectedDurationOption + ", customDuration=" + this.customDuration + ", submitting=" + this.submitting + ")";
    }
}
