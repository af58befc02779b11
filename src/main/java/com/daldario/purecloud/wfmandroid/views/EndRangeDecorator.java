/*
 * Marks the day that ScheduleCalendarView classifies as the end of a selection range.
 * shouldDecorate runs selectionTypeOf on calendarView for each CalendarDay. decorate gives the
 * matching days a state list that shows left_circle_rectangle when checked and a transparent
 * rectangle otherwise. contextView only supplies the Context that loads the drawable.
 */
package com.daldario.purecloud.wfmandroid.views;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.daldario.purecloud.wfmandroid.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EndRangeDecorator implements DayViewDecorator {
    public final ScheduleCalendarView calendarView;
    public final ScheduleCalendarView contextView;

    public EndRangeDecorator(ScheduleCalendarView calendarView, ScheduleCalendarView contextView) {
        this.calendarView = calendarView;
        this.contextView = contextView;
    }

    @Override
    public final void decorate(DayViewFacade drawableHolder) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A one millisecond exit fade makes the checked shape disappear almost at once when the
        // day is unchecked.
        stateListDrawable.setExitFadeDuration(1);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, this.contextView.getContext().getDrawable(R.drawable.left_circle_rectangle));
        // An empty state set matches every state, so it goes after the checked entry. A state list
        // uses its first match, so adding this first would hide the checked shape.
        int[] iArr = new int[0];
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        // Colour 0 is fully transparent.
        shapeDrawable.getPaint().setColor(0);
        Unit unit = Unit.INSTANCE;
        stateListDrawable.addState(iArr, shapeDrawable);
        drawableHolder.setSelectionDrawable(stateListDrawable);
    }

    @Override
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        return ScheduleCalendarView.Companion.selectionTypeOf(this.calendarView, calendarDay) == ScheduleCalendarView.SelectionType.End;
    }
}
