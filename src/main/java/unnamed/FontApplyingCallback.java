package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontApplyingCallback extends FontCallback {
    public final TextStyle style;
    public final Context context;
    public final TextPaint textPaint;
    public final FontCallback delegate;

    public FontApplyingCallback(TextStyle style, Context context, TextPaint textPaint, FontCallback delegate) {
        // Kind tag expected by the shared base class.
        super(19);
        this.style = style;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Failures pass straight through and leave the paint unchanged.
        delegate.onFontRetrievalFailed(reason);
    }

    // Applies the loaded typeface to the paint before passing it on.
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        TextPaint paint = textPaint;
        // The paint is updated before the delegate is told, so the delegate already sees the new
        // typeface applied.
        style.applyToPaint(context, paint, typeface);
        delegate.onFontRetrieved(typeface, synchronous);
    }
}
