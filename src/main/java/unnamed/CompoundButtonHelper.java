/*
 * Applies button drawable and tint settings to a CompoundButton. loadFromAttributes reads the
 * drawable, tint list and tint mode from XML attributes and passes them to the view's own setters.
 * applyButtonTint reapplies the tint list and mode stored in this helper's fields. It acts only on
 * those fields whose has-flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import com.daldario.purecloud.wfmandroid.R;

public final class CompoundButtonHelper {
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean pending;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public final CompoundButton view;

    public CompoundButtonHelper(final CompoundButton view) {
        this.buttonTintList = null;
        this.buttonTintMode = null;
        this.view = view;
    }

    /**
     * Does nothing when the button has no drawable or when neither flag is set.
     */
    public final void applyButtonTint() {
        final Drawable buttonDrawable = this.view.getButtonDrawable();
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // Tinting a mutated drawable keeps the change from reaching other drawables that share
            // the same constant state.
            final Drawable mutate = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is given the view's current state so its tint resolves to the
            // right color straight away.
            if (mutate.isStateful()) {
                mutate.setState(this.view.getDrawableState());
            }
            this.view.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(final AttributeSet set, final int n) {
        final CompoundButton view = this.view;
        final Context context = view.getContext();
        final int[] styleable = R.styleable.CompoundButton;
        final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, set, styleable, n, 0);
        // Records the attribute data for the view before any value is read.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, set, attributes.getWrappedTypeArray(), n, 0);
        try {
            loadButton: {
                // Index 1 is tried first. If its resource cannot be found, the code falls through
                // to index 0; a successful load breaks out and skips that fallback.
                if (attributes.getWrappedTypeArray().hasValue(1)) {
                    final int resourceId = attributes.getWrappedTypeArray().getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resourceId));
                            break loadButton;
                        }
                        catch (Resources.NotFoundException ex) {}
                    }
                }
                if (attributes.getWrappedTypeArray().hasValue(0)) {
                    final int resourceId2 = attributes.getWrappedTypeArray().getResourceId(0, 0);
                    if (resourceId2 != 0) {
                        view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resourceId2));
                    }
                }
            }
            if (attributes.getWrappedTypeArray().hasValue(2)) {
                view.setButtonTintList(attributes.getColorStateList(2));
            }
            if (attributes.getWrappedTypeArray().hasValue(3)) {
                // A missing value reads as -1. The tint mode comes from parseTintMode with a null
                // default.
                view.setButtonTintMode(DrawableUtils.parseTintMode(attributes.getWrappedTypeArray().getInt(3, -1), null));
            }
        }
        finally {
            // Runs in finally so the typed array is recycled even if a setter throws.
            attributes.recycle();
        }
    }
}
