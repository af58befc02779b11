/*
 * Passes text entered into a TextView through EmojiCompat once emoji data is loaded. After loading
 * succeeds, filter processes only the inserted range. While loading is pending or not yet started,
 * it returns the input unchanged and registers an InitCallback, which is created once and kept in
 * compatWatcher. When loading finishes, the callback reprocesses the view's full text and restores
 * the selection, but only if this same filter is still installed and the view is attached.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public InitCallback compatWatcher;
    public final TextView textView;

    public static final class InitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
        /**
         * Weak references keep the registered callback from holding the view or the filter in
         * memory through the EmojiCompat singleton.
         */
        public final WeakReference filterRef;
        public final WeakReference viewRef;

        public InitCallback(TextView textView, EmojiInputFilter inputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(inputFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            TextView textView = (TextView) this.viewRef.get();
            InputFilter inputFilter = (InputFilter) this.filterRef.get();
            if (inputFilter == null || textView == null) {
                return;
            }
            InputFilter[] filters = textView.getFilters();
            if (filters == null) {
                return;
            }
            // The callback acts only while this exact filter instance is among the view's filters.
            // If the filter was removed or the view is detached, the text is left as it is.
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == inputFilter) {
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence processed = emojiCompat.process(text, 0, length);
                        // When process hands back the very same object, there is nothing to
                        // reapply, so setText is skipped.
                        if (text == processed) {
                            return;
                        }
                        // The selection is read from the processed text before setText and
                        // reapplied to that text afterwards. With only one valid end, the cursor
                        // is placed there; with neither, the selection is left untouched.
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if (processed instanceof Spannable) {
                            Spannable spannable = (Spannable) processed;
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In a layout editor preview the text passes through without touching EmojiCompat.
        if (this.textView.isInEditMode()) {
            return source;
        }
        // EmojiCompat load states: 0 (loading) and 3 (not yet started) both register the callback
        // and return source, and 1 (succeeded) processes the text. Any other value, such as 2
        // (failed), returns source unchanged.
        int loadState = androidx.emoji2.text.EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return source;
                }
                androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
                // There is one callback per filter, created on first need and registered again on
                // each call in these states.
                if (this.compatWatcher == null) {
                    this.compatWatcher = new InitCallback(this.textView, this);
                }
                emojiCompat.registerInitCallback(this.compatWatcher);
                return source;
            }
            // Processing is skipped when the source is the view's own text being inserted into an
            // empty field at 0..0. Otherwise only the inserted range start..end is processed.
            if (dend != 0 || dstart != 0 || dest.length() != 0 || source != this.textView.getText()) {
                if (source != null) {
                    // Only the inserted range is processed. For example, pasting "abc" with start
                    // 1 and end 3 processes "bc", and the result is used in place of that range. A
                    // null source is returned as it is.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return androidx.emoji2.text.EmojiCompat.get().process(source, 0, source.length());
                }
            }
            return source;
        }
        androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
        if (this.compatWatcher == null) {
            this.compatWatcher = new InitCallback(this.textView, this);
        }
        emojiCompat.registerInitCallback(this.compatWatcher);
        return source;
    }
}
