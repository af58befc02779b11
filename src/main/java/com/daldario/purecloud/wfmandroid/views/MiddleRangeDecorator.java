/*
 * Fills the days that ScheduleCalendarView classifies as the middle of a selection range.
 * shouldDecorate runs selectionTypeOf on calendarView for each CalendarDay. decorate installs a
 * state list with a solid rectangle in selection_color_v2 for the checked state and a transparent
 * rectangle for every other state. contextView only supplies the Context that resolves the colour.
 */
package com.daldario.purecloud.wfmandroid.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.daldario.purecloud.wfmandroid.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MiddleRangeDecorator implements DayViewDecorator {
    public final ScheduleCalendarView calendarView;
    public final ScheduleCalendarView contextView;

    public MiddleRangeDecorator(ScheduleCalendarView calendarView, ScheduleCalendarView contextView) {
        this.calendarView = calendarView;
        this.contextView = contextView;
    }

    @Override
    public final void decorate(DayViewFacade drawableHolder) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.setExitFadeDuration(1);
        int[] iArr = {android.R.attr.state_checked};
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        Paint paint = shapeDrawable.getPaint();
        Context context = this.contextView.getContext();
        // Throws if the view has no Context, before any colour is read.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        paint.setColor(context.getColor(R.color.selection_color_v2));
        Unit unit = Unit.INSTANCE;
        stateListDrawable.addState(iArr, shapeDrawable);
        // An empty state set matches any state, so it is added last. The state list takes its
        // first match, and adding this first would stop the checked colour from ever showing.
        int[] iArr2 = new int[0];
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new RectShape());
        // Colour 0 is fully transparent.
        shapeDrawable2.getPaint().setColor(0);
        stateListDrawable.addState(iArr2, shapeDrawable2);
        drawableHolder.setSelectionDrawable(stateListDrawable);
    }

    @Override
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        return ScheduleCalendarView.Companion.selectionTypeOf(this.calendarView, calendarDay) == ScheduleCalendarView.SelectionType.Middle;
    }
}
