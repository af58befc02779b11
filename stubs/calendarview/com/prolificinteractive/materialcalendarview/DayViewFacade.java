// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators may change on a day: background, selection drawable, text spans, disabled flag. */
public class DayViewFacade {

    private Drawable backgroundDrawable;
    private Drawable selectionDrawable;
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled;
    private boolean changed;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        backgroundDrawable = drawable;
        changed = true;
    }

    /** The drawable is given the checked state on selected days. */
    public void setSelectionDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        selectionDrawable = drawable;
        changed = true;
    }

    /** A span for the day's number, e.g. a colour or style span. */
    public void addSpan(Object span) {
        spans.add(span);
        changed = true;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
        changed = true;
    }

    boolean isChanged() {
        return changed;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }

    boolean areDaysDisabled() {
        return daysDisabled;
    }

    /** Later decorators win for drawables and the disabled flag; spans add up. */
    void applyTo(DayViewFacade other) {
        if (selectionDrawable != null) other.selectionDrawable = selectionDrawable;
        if (backgroundDrawable != null) other.backgroundDrawable = backgroundDrawable;
        other.spans.addAll(spans);
        other.daysDisabled |= daysDisabled;
        other.changed |= changed;
    }
}
