/*
 * Wraps another font callback. When a typeface arrives, the text appearance first updates the
 * given paint's measure state with it, and then the delegate is notified. A failure is forwarded
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontApplyingCallback extends TextAppearanceFontCallback {
    public final TextAppearance style;
    public final Context context;
    public final TextPaint textPaint;
    public final TextAppearanceFontCallback delegate;

    public FontApplyingCallback(TextAppearance style, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        super();
        this.style = style;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The reason passes through as received, and the paint is left as it was.
        delegate.onFontRetrievalFailed(reason);
    }

    // Applies the loaded typeface to the paint before passing it on.
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        TextPaint paint = textPaint;
        style.updateTextPaintMeasureState(paint, typeface);
        // The delegate is called after the update, so it sees the paint already changed; the
        // synchronous flag is passed through unchanged.
        delegate.onFontRetrieved(typeface, synchronous);
    }
}
