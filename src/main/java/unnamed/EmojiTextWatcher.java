package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * A {@link TextWatcher} that applies EmojiSpans to the {@link Editable}
 * provided by the {@link EditText}.
 *
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText mEditText;
    public EmojiLoadCallback mCallback;
    public boolean mEnabled;

    public EmojiTextWatcher(EditText editText) {
        this.mEditText = editText;
        mEnabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int after) {

        // Nothing runs in the layout editor or while disabled.
        if (mEditText.isInEditMode() || !mEnabled) {
            return;
        }

        // Only changes that insert at least as many characters as they replace are handled; pure
        // deletions are skipped.
        final boolean update = (before <= after);

        if (update && s instanceof Spannable) {
            if (EmojiCompat.isConfigured()) {
                final int loadState = EmojiCompat.get().getLoadState();
                switch (loadState) {
                    // In state 1, only the inserted range, start to start + after, is passed.
                    case 1:
                        EmojiCompat.get().process((Spannable) s, start, start + after);
                        break;

                    // States 0 and 3 hand over a single callback. It is created on first need and
                    // reused for every later change, and any other state is ignored.
                    case 0:
                    case 3:
                        final EmojiCompat emojiCompat = EmojiCompat.get();
                        if (mCallback == null) {
                            mCallback = new EmojiLoadCallback(this.mEditText);
                        }
                        emojiCompat.registerInitCallback(mCallback);
                        break;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Reprocesses the whole text of the given field and restores its selection,
     * but only for load state 1 and a field that is attached to a window.
     *
     * @param text      the field whose text is reprocessed
     * @param loadState the load state reported to the caller
     */
    public static void refreshEmojiSpans(EditText text, int loadState) {
        // Returns early when the field has been collected, is detached, or the state is not 1.
        if (loadState != 1 || text == null ||
                !text.isAttachedToWindow()) {
            return;
        }

        final Editable editable = text.getEditableText();
        // The selection is read before the whole-text call and put back afterwards. A missing end
        // (-1) restores only the start and the reverse likewise; if both are missing the selection
        // is left as it is.
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat.get().process(
                editable,
                0,
                editable == null ? 0 : editable.length());

        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
        }
    }

    /**
     * Load callback that refreshes the watched field once emoji loading is done.
     * It holds the field only weakly.
     */
    public static final class EmojiLoadCallback extends EmojiCompat.InitCallback {

        /**
         * A collected field makes get return null, and refreshEmojiSpans then returns without
         * work.
         */
        public final WeakReference<EditText> mEditTextRef;

        public EmojiLoadCallback(EditText editText) {
            mEditTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            // Passes 1 so the load-state check in refreshEmojiSpans lets the refresh through.
            refreshEmojiSpans(mEditTextRef.get(), 1);
        }
    }
}
