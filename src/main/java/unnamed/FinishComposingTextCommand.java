/*
 * Text edit command that commits the buffer's current composition. It holds no state, so every
 * instance is equal and shares one hash code.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer buffer) {
        buffer.commitComposition$ui_text_release();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal because the class has no fields.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, so it is identical for all instances and
        // agrees with equals.
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
