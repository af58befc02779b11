// Stands in for the calendar library (material-calendarview), which is not served in a usable version:
// only what the app calls, written from its callers.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header (previous button, title, next button, in a LinearLayout with the id
 * "header" that callers may add views to) above a pager of month grids. Days can be tapped, long-pressed,
 * selected (none, single, multiple or range), and styled by {@link DayViewDecorator}s.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    /** Flags of {@link #setShowOtherDates}: which days besides the enabled days of the month are drawn. */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    /** Months reachable on each side of today when no minimum or maximum date is set. */
    private static final int DEFAULT_MONTH_SPAN = 1200;

    private final LinearLayout header;
    private final ImageButton buttonPast;
    private final ImageButton buttonFuture;
    private final TextView title;
    private final ViewPager pager;
    private final MonthPagerAdapter adapter;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentMonth = adapter.monthAt(position);
            updateUi();
            if (monthChangedListener != null) monthChangedListener.onMonthChanged(MaterialCalendarView.this, currentMonth);
        }
    };

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewDecorator> decorated = new ArrayList<>();
    private final List<DayViewFacade> decorations = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();

    private State state;
    private CalendarDay currentMonth;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_DEFAULTS;
    /**
     * This stub starts from a fixed colour, whereas the library defaults to the theme's accent
     * colour.
     */
    private int selectionColor = 0xFF1B5E9E;
    private Drawable defaultSelection;
    private int tileHeight;
    private int weekDayTextAppearance;
    private int dateTextAppearance;
    private TitleFormatter titleFormatter = new DateFormatTitleFormatter();
    private WeekDayFormatter weekDayFormatter = DEFAULT_WEEK_DAY_FORMATTER;
    private DayFormatter contentDescriptionFormatter = DEFAULT_CONTENT_DESCRIPTION_FORMATTER;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;
    private OnDateLongClickListener dateLongClickListener;

    private static final WeekDayFormatter DEFAULT_WEEK_DAY_FORMATTER =
            dayOfWeek -> dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    private static final DayFormatter DEFAULT_CONTENT_DESCRIPTION_FORMATTER =
            day -> DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(day.getDate());

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to LinearLayout; unlike the library, this stub reads none of the
        // mcv_ XML attributes, so settings such as the selection mode or colour have no effect
        // from a layout and must be set in code.
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        header = new LinearLayout(context);
        header.setId(idNamed("header"));
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = arrowButton(idNamed("previous"), true);
        buttonFuture = arrowButton(idNamed("next"), false);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.addView(buttonPast, new LayoutParams(dp(48), dp(48)));
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(buttonFuture, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        state = new State(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek(), null, null);
        currentMonth = CalendarDay.from(LocalDate.now().withDayOfMonth(1));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        adapter = new MonthPagerAdapter();
        adapter.setRange(state.minimumDate, state.maximumDate);
        pager.setAdapter(adapter);
        pager.setCurrentItem(adapter.indexOf(currentMonth), false);
        pager.addOnPageChangeListener(pageChangeListener);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileHeight * 7));
        updateUi();
    }

    // ---- state: first day of the week and the reachable range ----

    public State state() {
        return state;
    }

    public DayOfWeek getFirstDayOfWeek() {
        return state.firstDayOfWeek;
    }

    public CalendarDay getMinimumDate() {
        return state.minimumDate;
    }

    public CalendarDay getMaximumDate() {
        return state.maximumDate;
    }

    /** Settings that change the month grid; change them with {@code state().edit()...commit()}. */
    public class State {
        private final DayOfWeek firstDayOfWeek;
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        private State(DayOfWeek firstDayOfWeek, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        /** Like {@link #setFirstDayOfWeek}, but null keeps the current first day. */
        public StateBuilder setWeekStart(DayOfWeek day) {
            if (day != null) firstDayOfWeek = day;
            return this;
        }

        /** Days before it are disabled and months before its month are not reachable; null: no limit. */
        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /** Applies the settings to the view; the shown month stays, moved into the new range if needed. */
        public void commit() {
            commitState(new State(firstDayOfWeek == null ? state.firstDayOfWeek : firstDayOfWeek, minimumDate, maximumDate));
        }
    }

    private void commitState(State newState) {
        state = newState;
        CalendarDay keep = currentMonth;
        adapter.setRange(newState.minimumDate, newState.maximumDate);
        adapter.notifyDataSetChanged();
        int index = adapter.indexOf(keep);
        currentMonth = adapter.monthAt(index);
        pager.setCurrentItem(index, false);
        updateUi();
        refreshDays();
    }

    // ---- shown month ----

    /** The first day of the shown month. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the month of the given day (within the reachable range). */
    public void setCurrentDate(CalendarDay day) {
        if (day == null) return;
        pager.setCurrentItem(adapter.indexOf(day), false);
    }

    public void setCurrentDate(LocalDate date) {
        setCurrentDate(CalendarDay.from(date));
    }

    public void goToPrevious() {
        if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void goToNext() {
        if (pager.getCurrentItem() < adapter.getCount() - 1) pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    private void updateUi() {
        title.setText(titleFormatter.format(currentMonth));
        boolean canGoBack = pager.getCurrentItem() > 0;
        boolean canGoForward = pager.getCurrentItem() < adapter.getCount() - 1;
        buttonPast.setEnabled(canGoBack);
        buttonPast.setAlpha(canGoBack ? 1f : 0.1f);
        buttonFuture.setEnabled(canGoForward);
        buttonFuture.setAlpha(canGoForward ? 1f : 0.1f);
    }

    // ---- selection ----

    public int getSelectionMode() {
        return selectionMode;
    }

    /** Leaving multiple or range selection for single selection keeps the last selected day only. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay last = selectedDates.get(selectedDates.size() - 1);
            selectedDates.clear();
            selectedDates.add(last);
        }
        refreshDays();
    }

    /** The selected days, in date order. */
    public List<CalendarDay> getSelectedDates() {
        return Collections.unmodifiableList(selectedDates);
    }

    /** The last selected day, or null. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    /** Selects this day alone; null clears the selection. */
    public void setSelectedDate(CalendarDay day) {
        selectedDates.clear();
        if (day != null) addSelected(day);
        refreshDays();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) addSelected(day); else selectedDates.remove(day);
        refreshDays();
    }

    public void clearSelection() {
        selectedDates.clear();
        refreshDays();
    }

    /** Selects every day from first to last (either order), and only those. */
    public void selectRange(CalendarDay first, CalendarDay last) {
        selectedDates.clear();
        if (first != null && last != null) {
            LocalDate from = first.isAfter(last) ? last.getDate() : first.getDate();
            LocalDate to = first.isAfter(last) ? first.getDate() : last.getDate();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) selectedDates.add(CalendarDay.from(d));
        }
        refreshDays();
    }

    private void addSelected(CalendarDay day) {
        int at = Collections.binarySearch(selectedDates, day);
        if (at < 0) selectedDates.add(-at - 1, day);
    }

    /**
     * A tap on an enabled day. Single mode selects the day alone; multiple mode toggles it; range mode
     * selects the range from the one selected day to this one, or starts over with this day.
     */
    protected void onDateClicked(CalendarDay date, boolean nowSelected) {
        switch (selectionMode) {
            case SELECTION_MODE_MULTIPLE:
                setDateSelected(date, nowSelected);
                dispatchDateSelected(date, nowSelected);
                break;
            case SELECTION_MODE_RANGE:
                if (selectedDates.size() == 1 && !selectedDates.get(0).equals(date)) {
                    selectRange(selectedDates.get(0), date);
                } else {
                    setSelectedDate(date);
                }
                dispatchDateSelected(date, true);
                break;
            case SELECTION_MODE_SINGLE:
                setSelectedDate(date);
                dispatchDateSelected(date, true);
                break;
            default:
                break;
        }
    }

    private void dispatchDateSelected(CalendarDay date, boolean selected) {
        if (dateSelectedListener != null) dateSelectedListener.onDateSelected(this, date, selected);
    }

    void onDayTapped(CalendarDay day) {
        if (day.getYear() != currentMonth.getYear() || day.getMonth() != currentMonth.getMonth()) setCurrentDate(day);
        onDateClicked(day, !selectedDates.contains(day));
    }

    /** The spoken description of a day. */
    String describe(CalendarDay day) {
        return contentDescriptionFormatter.format(day);
    }

    void onDayLongPressed(CalendarDay day) {
        if (dateLongClickListener != null) dateLongClickListener.onDateSelected(this, day);
    }

    // ---- listeners ----

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setOnDateLongClickListener(OnDateLongClickListener listener) {
        dateLongClickListener = listener;
    }

    // ---- decorators ----

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(Collection<? extends DayViewDecorator> list) {
        if (list == null) return;
        for (DayViewDecorator decorator : list) if (decorator != null) decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... list) {
        addDecorators(Arrays.asList(list));
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    /** Runs every decorator's decorate() again, and its shouldDecorate() for every shown day. */
    public void invalidateDecorators() {
        decorated.clear();
        decorations.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            if (facade.isChanged()) {
                decorated.add(decorator);
                decorations.add(facade);
            }
        }
        refreshDays();
    }

    DayViewFacade decorationOf(CalendarDay day) {
        DayViewFacade merged = new DayViewFacade();
        for (int i = 0; i < decorated.size(); i++) {
            if (decorated.get(i).shouldDecorate(day)) decorations.get(i).applyTo(merged);
        }
        return merged;
    }

    private void refreshDays() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof MonthView) ((MonthView) child).refresh();
        }
    }

    // ---- looks ----

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter == null ? new DateFormatTitleFormatter() : formatter;
        updateUi();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter == null ? DEFAULT_WEEK_DAY_FORMATTER : formatter;
        refreshDays();
    }

    /** Gives the spoken description of each day, read out by accessibility services. */
    public void setDayFormatterContentDescription(DayFormatter formatter) {
        contentDescriptionFormatter = formatter == null ? DEFAULT_CONTENT_DESCRIPTION_FORMATTER : formatter;
    }

    /** A combination of the SHOW_* flags. */
    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
        refreshDays();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    /** Colour of the circle drawn on selected days that no decorator gives a selection drawable. */
    public void setSelectionColor(int color) {
        selectionColor = color;
        defaultSelection = null;
        refreshDays();
    }

    /** Height of one row of the grid (the week-day row included), in pixels. */
    public void setTileHeight(int height) {
        tileHeight = height;
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        params.height = height * 7;
        pager.setLayoutParams(params);
    }

    public void setHeaderTextAppearance(int resId) {
        title.setTextAppearance(resId);
    }

    public void setWeekDayTextAppearance(int resId) {
        weekDayTextAppearance = resId;
        refreshDays();
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        refreshDays();
    }

    CharSequence weekDayLabel(DayOfWeek dayOfWeek) {
        return weekDayFormatter.format(dayOfWeek);
    }

    int getWeekDayTextAppearance() {
        return weekDayTextAppearance;
    }

    int getDateTextAppearance() {
        return dateTextAppearance;
    }

    Drawable defaultSelectionDrawable() {
        if (defaultSelection == null) {
            StateListDrawable selector = new StateListDrawable();
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(selectionColor);
            selector.addState(new int[]{android.R.attr.state_checked}, circle);
            defaultSelection = selector;
        }
        return defaultSelection;
    }

    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private ImageButton arrowButton(int id, boolean pointsLeft) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setBackgroundColor(0);
        button.setImageDrawable(new ChevronDrawable(pointsLeft, dp(2)));
        button.setOnClickListener(v -> {
            if (pointsLeft) goToPrevious(); else goToNext();
        });
        return button;
    }

    /** The pages: one month grid for each month from the minimum date's month to the maximum date's. */
    private final class MonthPagerAdapter extends PagerAdapter {
        private LocalDate firstMonth;
        private int count;

        void setRange(CalendarDay min, CalendarDay max) {
            LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
            firstMonth = min != null ? min.getDate().withDayOfMonth(1) : thisMonth.minusMonths(DEFAULT_MONTH_SPAN);
            LocalDate lastMonth = max != null ? max.getDate().withDayOfMonth(1) : thisMonth.plusMonths(DEFAULT_MONTH_SPAN);
            count = Math.max(1, (int) ChronoUnit.MONTHS.between(firstMonth, lastMonth) + 1);
        }

        CalendarDay monthAt(int position) {
            return CalendarDay.from(firstMonth.plusMonths(position));
        }

        int indexOf(CalendarDay day) {
            int index = (int) ChronoUnit.MONTHS.between(firstMonth, day.getDate().withDayOfMonth(1));
            return Math.max(0, Math.min(count - 1, index));
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView page = new MonthView(getContext(), MaterialCalendarView.this, monthAt(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // The range may have moved: pages are rebuilt for their new positions.
            return POSITION_NONE;
        }
    }

    /** The previous/next month arrow. */
    private static final class ChevronDrawable extends Drawable {
        private final boolean pointsLeft;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ChevronDrawable(boolean pointsLeft, float strokeWidth) {
            this.pointsLeft = pointsLeft;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(0x8A000000);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float half = Math.min(b.width(), b.height()) / 4f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float tip = pointsLeft ? -half / 2 : half / 2;
            path.reset();
            path.moveTo(cx - tip, cy - half);
            path.lineTo(cx + tip, cy);
            path.lineTo(cx - tip, cy + half);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
