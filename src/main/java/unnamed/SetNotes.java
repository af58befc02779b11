package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

/**
 * Action that copies the notes string into the create-request state. Two actions are equal exactly
 * when their notes are equal.
 */
public final class SetNotes extends StateAction<TimeOffRequestCreate$State> {
    public final String notes;

    public SetNotes(String str) {
        // A null note is rejected before the update function captures it.
        Intrinsics.checkNotNullParameter(str, "notes");
        super(new StateUpdateLambda(1, str));
        this.notes = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNotes)) {
            return false;
        }
        SetNotes setNotes = (SetNotes) obj;
        if (!Intrinsics.areEqual(this.notes, setNotes.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.notes.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendEnd(new StringBuilder("SetNotes(notes="), this.notes, ")");
    }
}
