/*
 * Theme helpers for AppCompat views: checking that an AppCompat theme attribute is present, and
 * resolving a colour attribute to a plain colour, a colour state list or a disabled variant.
 * Lookups reuse a shared one-slot attribute array and a per-thread TypedValue. Every
 * styled-attribute array is recycled in a finally block, even when reading it throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

import com.daldario.purecloud.wfmandroid.R;

public final class ThemeUtils {
	/**
	 * One TypedValue per thread, created on first use in resolveDisabledColor and reused after
	 * that.
	 */
	public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
	/**
	 * The negated enabled state selects the colour for a view that is not enabled.
	 */
	public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
	public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
	public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
	public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
	public static final int[] EMPTY_STATE_SET = new int[0];
	/**
	 * Shared by both resolve methods; each call overwrites its only slot with the attribute to
	 * look up.
	 */
	public static final int[] TEMP_STATE_ARRAY = new int[1];

	public static void checkAppCompatTheme(View view, Context context) {
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
		try {
			// A missing value at index 117 only logs an error; nothing is thrown.
			if (!obtainStyledAttributes.hasValue(117)) {
				Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
			}
		} finally {
			obtainStyledAttributes.recycle();
		}
	}

	/**
	 * Returns a color appropriate for use in a disabled state.
	 */
	public static int resolveDisabledColor(Context context, int i) {
		ColorStateList resolveColorStateList = resolveColorStateList(context, i);
		// A stateful list gives its disabled colour, with its default as fallback. Otherwise the
		// plain colour's alpha is scaled by the theme's disabledAlpha: alpha 255 with 0.5 becomes
		// round(127.5) = 128.
		if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
			return resolveColorStateList.getColorForState(DISABLED_STATE_SET, resolveColorStateList.getDefaultColor());
		}
		ThreadLocal<TypedValue> threadLocal = TYPED_VALUE_CACHE;
		TypedValue typedValue = threadLocal.get();
		if (typedValue == null) {
			typedValue = new TypedValue();
			threadLocal.set(typedValue);
		}
		context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
		float f = typedValue.getFloat();
		int resolveColor = resolveColor(context, i);
		return ColorUtils.setAlphaComponent(resolveColor, Math.round(Color.alpha(resolveColor) * f));
	}

	/**
	 * Resolves the color value for the given {@code attr}.
	 */
	public static int resolveColor(Context context, int i) {
		int[] iArr = TEMP_STATE_ARRAY;
		iArr[0] = i;
		TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, null, iArr);
		try {
			// An unset attribute yields 0.
			return obtainStyledAttributes.getWrappedTypeArray().getColor(0, 0);
		} finally {
			obtainStyledAttributes.recycle();
		}
	}

	public static ColorStateList resolveColorStateList(Context context, int i) {
		int[] iArr = TEMP_STATE_ARRAY;
		iArr[0] = i;
		TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, null, iArr);
		try {
			// Can be null when the attribute holds no colour state list, which is why
			// resolveDisabledColor checks for null.
			return obtainStyledAttributes.getColorStateList(0);
		} finally {
			obtainStyledAttributes.recycle();
		}
	}
}
