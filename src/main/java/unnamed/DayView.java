/*
 * Calendar day cell that shows one CalendarDay's text on a circular, state-dependent background.
 * The constructor formats the day and builds the background. onLayout computes a centred square
 * and rebuilds the background on each layout. refreshState sets enabled state and visibility from
 * the inMonth, enabled and disabled flags combined with the stateFlags bit mask, and onDraw paints
 * an optional overlay under the text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

@SuppressLint({"ViewConstructor"})
public final class DayView extends CheckableTextView {
    public final int animationDuration;

    public Drawable customBackground;

    public Drawable overlayDrawable;

    public final CalendarDay calendarDay;
    public boolean enabled;
    public boolean disabled;
    public boolean inMonth;

    public final Rect backgroundBounds;

    public final Rect stateBounds;

    public DayFormatter formatter;

    public DayFormatter defaultFormatter;
    // Bit mask read by refreshState: bit 1 shows out-of-month days, bit 2 (or bit 1) shows
    // in-month days that are not enabled, and bit 4 shows in-month enabled days marked disabled;
    // it starts at 4.
    public int stateFlags;

    public StateListDrawable stateBackground;
    public int fillColor;

    public DayView(Context context, CalendarDay calendarDay) {
        super(context, null);
        this.fillColor = -7829368;
        this.overlayDrawable = null;
        this.defaultFormatter = DayFormatter.DEFAULT;
        this.formatter = DayFormatter.DEFAULT;
        this.enabled = true;
        this.inMonth = true;
        this.disabled = false;
        this.stateFlags = 4;
        this.backgroundBounds = new Rect();
        this.stateBounds = new Rect();
        // animationDuration must be set before updateBackground, which uses it as the exit fade of
        // the state list.
        this.animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.fillColor = this.fillColor;
        // customBackground is still null here, so this call always builds the state list, and
        // stateBackground is non-null before onDraw reads it.
        updateBackground();
        setGravity(17);
        this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.calendarDay = calendarDay;
        this.setText(this.formatter.format(calendarDay));
    }

    public static ShapeDrawable createCircleDrawable(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    public final void updateBackground() {
        Drawable drawable;
        if (customBackground != null) {
            drawable = customBackground;
        } else {
            int i = fillColor;
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.setExitFadeDuration(this.animationDuration);
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, createCircleDrawable(i));
            // When pressed, the cell shows a ripple tinted with fillColor and masked to the circle
            // shape, so the ripple stays round.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new RippleDrawable(ColorStateList.valueOf(i), null, createCircleDrawable(-1)));
            stateListDrawable.addState(new int[0], createCircleDrawable(0));
            this.stateBackground = stateListDrawable;
            drawable = stateListDrawable;
        }
        setBackgroundDrawable(drawable);
    }

    public final void refreshState() {
        boolean z;
        // A day starts visible only when it is in the month, enabled and not disabled; the
        // stateFlags checks below can only turn visibility on, never off.
        if (inMonth && enabled && !disabled) {
            z = true;
        } else {
            z = false;
        }
        setEnabled(enabled && !disabled);
        int i = MaterialCalendarView.b0;
        boolean z2 = (1 & this.stateFlags) != 0;
        boolean z3 = (2 & this.stateFlags) != 0 || z2;
        boolean z4 = (this.stateFlags & 4) != 0;
        // Example: an out-of-month day with stateFlags 1 becomes visible here, then gets the
        // disabled-state text colour below.
        if (!this.inMonth && z2) {
            z = true;
        }
        if (!this.enabled && z3) {
            z |= this.inMonth;
        }
        if (this.disabled && z4) {
            z |= this.inMonth && this.enabled;
        }
        // Only out-of-month days that end up visible are recoloured; in-month days keep their
        // current text colours.
        if (!this.inMonth && z) {
            // -16842910 is the negated android.R.attr.state_enabled, i.e. the disabled state
            setTextColor(getTextColors().getColorForState(new int[]{-16842910}, -7829368));
        }
        setVisibility(z ? 0 : 4);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The overlay is drawn with the view's current drawable state before super.onDraw paints
        // the text, so it sits beneath the text.
        Drawable drawable = this.overlayDrawable;
        if (drawable != null) {
            drawable.setBounds(this.backgroundBounds);
            this.overlayDrawable.setState(getDrawableState());
            this.overlayDrawable.draw(canvas);
        }
        this.stateBackground.setBounds(this.stateBounds);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int i5 = i3 - i;
        int i6 = i4 - i2;
        int min = Math.min(i6, i5);
        // Centres a square of side min(width, height): a 100x60 cell gives min 60, abs 20 and
        // bounds (20, 0, 80, 60).
        int abs = Math.abs(i6 - i5) / 2;
        Rect rect = this.stateBounds;
        Rect rect2 = this.backgroundBounds;
        if (i5 >= i6) {
            rect2.set(abs, 0, abs + min, i6);
            rect.set(abs, 0, abs + min, i6);
        } else {
            rect2.set(0, abs, i5, abs + min);
            rect.set(0, abs, i5, abs + min);
        }
        // Every layout rebuilds the background, which creates a new state list each time unless
        // customBackground is set.
        updateBackground();
    }
}
