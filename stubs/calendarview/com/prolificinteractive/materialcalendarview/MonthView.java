// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** One page of the calendar: a row of week days over six weeks of days, drawn in one view. */
final class MonthView extends View {

    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] UNCHECKED = {android.R.attr.state_enabled};
    private static final int TEXT_COLOR = 0xDE000000;
    private static final int DISABLED_TEXT_COLOR = 0xFF888888;

    private final MaterialCalendarView calendar;
    private final CalendarDay month;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Rect cell = new Rect();
    private final GestureDetector gestures;
    private DayViewFacade[] decorations;
    private float downX;
    private float downY;
    private final DayAccessibility accessibility = new DayAccessibility(this);

    MonthView(Context context, MaterialCalendarView calendar, CalendarDay month) {
        super(context);
        this.calendar = calendar;
        this.month = month;
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = e.getX();
                downY = e.getY();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = dayIndexAt(e.getX(), e.getY());
                if (index < 0 || !isTappable(index)) return false;
                calendar.onDayTapped(CalendarDay.from(firstShownDay().plusDays(index)));
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = dayIndexAt(downX, downY);
                if (index < 0 || !isTappable(index)) return;
                calendar.onDayLongPressed(CalendarDay.from(firstShownDay().plusDays(index)));
            }
        });
        ViewCompat.setAccessibilityDelegate(this, accessibility);
    }

    /** Decorations and selection changed: decorate again on the next draw. */
    void refresh() {
        decorations = null;
        invalidate();
        accessibility.invalidateRoot();
    }

    private LocalDate firstShownDay() {
        LocalDate first = month.getDate().withDayOfMonth(1);
        int back = (first.getDayOfWeek().getValue() - calendar.getFirstDayOfWeek().getValue() + 7) % 7;
        return first.minusDays(back);
    }

    private DayViewFacade decorationAt(int index) {
        if (decorations == null) decorations = new DayViewFacade[42];
        if (decorations[index] == null) {
            decorations[index] = calendar.decorationOf(CalendarDay.from(firstShownDay().plusDays(index)));
        }
        return decorations[index];
    }

    private boolean isInMonth(LocalDate day) {
        return day.getMonthValue() == month.getMonth() && day.getYear() == month.getYear();
    }

    private boolean isEnabled(LocalDate day) {
        return CalendarDay.from(day).isInRange(calendar.getMinimumDate(), calendar.getMaximumDate());
    }

    /** Whether a day is drawn, following the SHOW_* flags. */
    private boolean isShown(int index) {
        LocalDate day = firstShownDay().plusDays(index);
        boolean inMonth = isInMonth(day);
        boolean enabled = isEnabled(day);
        boolean disabled = decorationAt(index).areDaysDisabled();
        int flags = calendar.getShowOtherDates();
        boolean otherMonths = (flags & MaterialCalendarView.SHOW_OTHER_MONTHS) != 0;
        boolean outOfRange = (flags & MaterialCalendarView.SHOW_OUT_OF_RANGE) != 0 || otherMonths;
        boolean decoratedDisabled = (flags & MaterialCalendarView.SHOW_DECORATED_DISABLED) != 0;
        boolean shown = inMonth && enabled && !disabled;
        if (!inMonth && otherMonths) shown = true;
        if (!enabled && outOfRange) shown |= inMonth;
        if (disabled && decoratedDisabled) shown |= inMonth && enabled;
        return shown;
    }

    private boolean isTappable(int index) {
        LocalDate day = firstShownDay().plusDays(index);
        return isShown(index) && isEnabled(day) && !decorationAt(index).areDaysDisabled();
    }

    private int dayIndexAt(float x, float y) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight) - 1;
        if (row < 0 || row > 5 || column < 0 || column > 6) return -1;
        return row * 7 + column;
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return accessibility.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Every week-day label and every day is painted straight onto this one canvas with Drawables
     * and StaticLayouts, whereas the library's month page is a ViewGroup that adds a child view
     * for each day and each week-day label and lays those children out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        DayOfWeek weekDay = calendar.getFirstDayOfWeek();
        for (int column = 0; column < 7; column++) {
            setCell(column, 0, cellWidth, cellHeight);
            SpannableString label = new SpannableString(calendar.weekDayLabel(weekDay.plus(column)));
            if (calendar.getWeekDayTextAppearance() != 0) {
                label.setSpan(new TextAppearanceSpan(getContext(), calendar.getWeekDayTextAppearance()), 0, label.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            drawText(canvas, label, DISABLED_TEXT_COLOR);
        }
        LocalDate first = firstShownDay();
        for (int index = 0; index < 42; index++) {
            if (!isShown(index)) continue;
            LocalDate date = first.plusDays(index);
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade decoration = decorationAt(index);
            boolean selected = calendar.getSelectedDates().contains(day);
            boolean enabled = isInMonth(date) && isEnabled(date) && !decoration.areDaysDisabled();
            setCell(index % 7, 1 + index / 7, cellWidth, cellHeight);

            Drawable background = decoration.getBackgroundDrawable();
            if (background != null) drawInCell(canvas, background, cell, UNCHECKED);
            Drawable selection = decoration.getSelectionDrawable();
            if (selection != null) {
                drawInCell(canvas, selection, cell, selected ? CHECKED : UNCHECKED);
            } else if (selected) {
                int side = Math.min(cell.width(), cell.height());
                Rect square = new Rect(cell.centerX() - side / 2, cell.centerY() - side / 2,
                        cell.centerX() + side / 2, cell.centerY() + side / 2);
                drawInCell(canvas, calendar.defaultSelectionDrawable(), square, CHECKED);
            }

            SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
            if (calendar.getDateTextAppearance() != 0) {
                text.setSpan(new TextAppearanceSpan(getContext(), calendar.getDateTextAppearance()), 0, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (Object span : decoration.getSpans()) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int color = !enabled ? DISABLED_TEXT_COLOR : (selected && selection == null ? 0xFFFFFFFF : TEXT_COLOR);
            drawText(canvas, text, color);
        }
    }

    private void setCell(int column, int row, float cellWidth, float cellHeight) {
        cell.set(Math.round(column * cellWidth), Math.round(row * cellHeight),
                Math.round((column + 1) * cellWidth), Math.round((row + 1) * cellHeight));
    }

    private static void drawInCell(Canvas canvas, Drawable drawable, Rect bounds, int[] state) {
        drawable.setState(state);
        drawable.jumpToCurrentState();
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }

    private void drawText(Canvas canvas, CharSequence text, int color) {
        paint.setColor(color);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, cell.width()))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .build();
        canvas.save();
        canvas.translate(cell.left, cell.top + (cell.height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers, falling back to the suggested minimum, and never
        // fails. The library's page throws an IllegalStateException when either measure spec is
        // UNSPECIFIED, and it measures each child to a tile size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Each shown day is a virtual view for accessibility services: its spoken date, tap and long press. */
    private final class DayAccessibility extends ExploreByTouchHelper {

        DayAccessibility(View host) {
            super(host);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            int index = dayIndexAt(x, y);
            return index >= 0 && isShown(index) ? index : INVALID_ID;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (int index = 0; index < 42; index++) {
                if (isShown(index)) virtualViewIds.add(index);
            }
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            CalendarDay day = CalendarDay.from(firstShownDay().plusDays(virtualViewId));
            node.setContentDescription(calendar.describe(day));
            setCell(virtualViewId % 7, 1 + virtualViewId / 7, getWidth() / 7f, getHeight() / 7f);
            node.setBoundsInParent(new Rect(cell));
            node.setSelected(calendar.getSelectedDates().contains(day));
            if (isTappable(virtualViewId)) {
                node.setClickable(true);
                node.setLongClickable(true);
                node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                node.addAction(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK);
            }
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            if (!isTappable(virtualViewId)) return false;
            CalendarDay day = CalendarDay.from(firstShownDay().plusDays(virtualViewId));
            if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                calendar.onDayTapped(day);
                return true;
            }
            if (action == AccessibilityNodeInfoCompat.ACTION_LONG_CLICK) {
                calendar.onDayLongPressed(day);
                return true;
            }
            return false;
        }
    }
}
