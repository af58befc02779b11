/*
 * Supplies one header cell per weekday, rotating Calendar's day constants so the row starts at a
 * chosen first day. getItem returns the rotated Calendar day number. getView sets that day on one
 * shared calendar, shows its narrow name in the view's locale, and uses the long name in the
 * default locale for the content description. Because the calendar field is reused, each getView
 * call changes its DAY_OF_WEEK.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldario.purecloud.wfmandroid.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * An Adapter for weekday headers.
 */
public final class WeekdayAdapter extends BaseAdapter {
  public final Calendar calendar = UtcDates.getUtcCalendarOf(null);
  /**
   * For a Gregorian calendar this is 7 (Saturday's constant), which becomes the cell count.
   */
  public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  public final int firstDayOfWeek;

  public WeekdayAdapter() {
    // Without an argument, the first day comes from the calendar's own setting.
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  public WeekdayAdapter(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public final int getCount() {
    return daysInWeek;
  }

  @Override
  public final Object getItem(int position) {
    // Positions at or past the count return null.
    if (position >= daysInWeek) {
      return null;
    }
    // The rotation wraps once: with first day 2 (Monday) and 7 days, position 6 gives 8, which
    // becomes 1 (Sunday).
    int day = position + firstDayOfWeek;
    if (day > daysInWeek) {
      day -= daysInWeek;
    }
    return day;
  }

  @Override
  public final long getItemId(int position) {
    // Every item reports id 0.
    return 0;
  }

  @Override
  @SuppressLint("WrongConstant")
  public final View getView(int position, View convertView, ViewGroup parent) {

    TextView view = (TextView) convertView;
    // A given convertView is reused; otherwise the day-of-week layout is inflated, and it must be
    // a TextView.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      view = (TextView) inflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }
    int day = position + firstDayOfWeek;
    if (day > daysInWeek) {
      day -= daysInWeek;
    }
    // The rotated day is set on the shared calendar before both of its names are read.
    calendar.set(Calendar.DAY_OF_WEEK, day);
    view.setText(
        calendar.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.NARROW_FORMAT,
            view.getResources().getConfiguration().locale));
    // The long day name fills the column-header string's format placeholder for accessibility.
    view.setContentDescription(
            String.format(
                    parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                    calendar.getDisplayName(
                            Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return view;
  }
}
