/*
 * An EditingBuffer command that widens the selection around the buffer's selection start. The end
 * moves lengthAfterCursor to the right and is capped at the buffer length. The start then moves
 * lengthBeforeCursor to the left of the original start and is clamped at zero. Both lengths are
 * checked in the constructor, and equality, hash and text form depend only on them.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/**
 * Grows the selection around its start: the end moves right by lengthAfterCursor, then the start
 * moves left by lengthBeforeCursor from the original start, both kept within the buffer.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Rejects a negative length, naming both values in the message; the fields have already been
     * assigned when the exception is thrown.
     */
    public DeleteSurroundingTextCommand(final int lengthBeforeCursor, final int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            sb.append(lengthBeforeCursor);
            sb.append(" and ");
            sb.append(lengthAfterCursor);
            sb.append(" respectively.");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    @Override
    public final void applyTo(final EditingBuffer editBuffer) {
        final int selectionStart = editBuffer.getSelectionStart$ui_text_release();
        final int end = selectionStart + this.lengthAfterCursor;
        // On int overflow the end falls back to the buffer length.
        final int coercedEnd = ((selectionStart ^ end) & (this.lengthAfterCursor ^ end)) < 0 ? editBuffer.getLength$ui_text_release() : end;
        // Example: start 3 and after 5 in a buffer of length 6 gives an end of 8, capped to 6.
        editBuffer.setSelection$ui_text_release(editBuffer.getSelectionStart$ui_text_release(), Math.min(coercedEnd, editBuffer.getLength$ui_text_release()));
        final int selectionEnd = editBuffer.getSelectionEnd$ui_text_release();
        // Example: start 6, before 10 gives -4, which is clamped to 0.
        final int start = selectionStart - this.lengthBeforeCursor;
        // On int overflow the start falls back to zero.
        editBuffer.setSelection$ui_text_release(Math.max(0, ((selectionStart ^ start) & (this.lengthBeforeCursor ^ selectionStart)) < 0 ? 0 : start), editBuffer.getSelectionEnd$ui_text_release());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        final DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand)o;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines the two lengths with the usual multiplier of 31.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }
}
