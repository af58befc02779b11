/*
 * Holds a text field's state, selection manager, offset mapping, undo stack, keyboard actions and
 * value-change callback. applyEdits runs a batch of edit commands through the processor held in
 * legacyState.d and passes the resulting TextFieldValue to onValueChange.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Collection;
import java.util.List;

public final class TextFieldUpdater {
    public final LegacyTextFieldState legacyState;
    public final TextFieldValue value;
    public final TextFieldSelectionManager selectionManager;
    public final boolean readOnly;
    public final boolean focused;
    public final OffsetMap offsetMapping;
    public final TextDelegateState textDelegate;
    public final UndoStack undoManager;
    public final KeyboardActionSet keyboardActions;
    public final ClipboardTarget clipboardTarget;
    public final Transformer<TextFieldValue, Outcome> onValueChange;
    public final int maxLength;

    public TextFieldUpdater(LegacyTextFieldState state, TextFieldSelectionManager manager, TextFieldValue value, boolean readOnly,
                            boolean focused, OffsetMap mapping, TextDelegateState delegate, UndoStack undo, KeyboardActionSet keyboardActions, Transformer listener, int maxLength) {
        // The clipboard target is always ClipboardTargets.DEFAULT; no constructor argument sets
        // it.
        var clipboard = ClipboardTargets.DEFAULT;
        this.legacyState = state;
        this.selectionManager = manager;
        this.value = value;
        this.readOnly = readOnly;
        this.focused = focused;

        this.offsetMapping = mapping;
        this.textDelegate = delegate;
        this.undoManager = undo;
        this.keyboardActions = keyboardActions;
        this.clipboardTarget = clipboard;

        this.onValueChange = listener;
        this.maxLength = maxLength;
    }

    public TextFieldUpdater() {
        // Always throws NullPointerException, so no instance can be built this way.
        throw null;
    }

    public final void applyEdits(List<? extends EditCommand> edits) {
        var processor = legacyState.d;
        var commands = kotlin.collections.d.Z0((Collection) edits);
        // A finish-composing command is inserted at index 0 so it runs before the given edits:
        // edits [A, B] become [finish, A, B].
        commands.add(0, new FinishComposingTextCommand());

        TextFieldValue newState = processor.a(commands);
        onValueChange.transform(newState);
    }
}
