/*
 * Reads colors and drawables from styled attributes. A resource reference is resolved through
 * AppCompatResources first; the attribute array's own lookup is the fallback when there is no
 * reference or AppCompat returns null. isLargeFontScale reports whether the user's font scale is
 * 1.3 or more.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class ThemeResources {
	public static final ColorStateList getColorStateList(Context context, TintTypedArray styledAttributes, int index) {
		TypedArray typedArray;
		int resourceId;
		ColorStateList colorStateList;
		typedArray = styledAttributes.getWrappedTypeArray();
		// A resource id of 0 means the attribute holds no resource reference, so the AppCompat
		// path is skipped.
		if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
			if ((colorStateList = AppCompatResources.getColorStateList(context, resourceId)) != null) {
				return colorStateList;
			}
		}
		// Reached for attributes with no reference and for references that AppCompat could not
		// resolve.
		return styledAttributes.getColorStateList(index);
	}

	/**
	 * Same lookup order as the TintTypedArray overload, but reads a TypedArray directly.
	 */
	public static final ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
		ColorStateList colorStateList;
		int resourceId;
		if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
			if ((colorStateList = AppCompatResources.getColorStateList(context, resourceId)) != null) {
				return colorStateList;
			}
		}
		return typedArray.getColorStateList(index);
	}

	public static final Drawable getDrawable(Context context, TypedArray typedArray, int index) {
		Drawable drawable;
		int resourceId;
		if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
			if ((drawable = AppCompatResources.getDrawable(context, resourceId)) != null) {
				return drawable;
			}
		}
		return typedArray.getDrawable(index);
	}

	public static final boolean isLargeFontScale(Context context) {
		// A fontScale of 1.3 gives true; 1.15 gives false.
		return context.getResources().getConfiguration().fontScale >= 1.3F;
	}
}
