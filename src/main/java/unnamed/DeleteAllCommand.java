/*
 * An edit command that clears an editing buffer by replacing its whole range, from 0 to its
 * length, with empty text.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer buffer) {
        buffer.replace$ui_text_release(0, buffer.getLength$ui_text_release(), "");
    }

    @Override
    public final boolean equals(Object other) {
        // The command holds no state, so every instance equals every other.
        if (other instanceof DeleteAllCommand) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the class alone, so equal instances hash alike.
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
