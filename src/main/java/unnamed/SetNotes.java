/*
 * State action that records notes for a time-off request being created. Its reducer lambda feeds a
 * NotesSet message with the captured text to TimeOffRequestCreateReducer. Equality, hash and text
 * depend only on the notes.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetNotes extends StateAction<TimeOffRequestCreate.State> {
    public final String notes;

    public SetNotes(String str) {
        // The lambda ignores its second argument and rebuilds the state from the captured notes
        // each time it runs.
        super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.NotesSet(str)));
        // A null note is rejected before the action is used.
        Intrinsics.checkNotNullParameter(str, "notes");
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
        // For the notes late train, this gives SetNotes(notes=late train).
        return new StringBuilder("SetNotes(notes=").append(this.notes).append(")").toString();
    }
}
