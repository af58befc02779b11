/*
 * A line background span that draws the indicator drawable under each line of text it covers. On
 * each call, drawBackground renders the drawable into a bitmap of its intrinsic size and draws
 * that bitmap on the line's canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import androidx.core.content.ContextCompat;

import com.daldario.purecloud.wfmandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorSpan implements LineBackgroundSpan {
	public final Context context;

	@Override
	public final void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
		Intrinsics.checkNotNullParameter(c, "canvas");
		Intrinsics.checkNotNullParameter(p, "paint");
		Intrinsics.checkNotNullParameter(text, "text");
		// The drawable is looked up on every call; if it resolves to null, nothing is drawn for
		// that line.
		Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.indicator);
		if (drawable != null) {
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
			Canvas bitmapCanvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
			drawable.draw(bitmapCanvas);
			// The bitmap is centred on half of right and its top sits at the line's bottom.
			// Example: right 400 and bitmap width 20 give x 200 − 10 = 190; integer division makes
			// right 401 give the same x.
			c.drawBitmap(bitmap, (float) (right / 2 - bitmap.getWidth() / 2), (float) bottom, p);
		}
	}

	public IndicatorSpan(Context context) {
		super();
		this.context = context;
	}
}
