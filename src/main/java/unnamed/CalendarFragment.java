/*
 * Fragment that shows a date selector's view under a chosen theme and passes its results on to
 * registered listeners. onCreate restores the theme resource, selector and constraints.
 * onCreateView clones the inflater with that theme and returns the view from dateSelector.l0,
 * handing it a callback that sends each completion and result to every listener.
 * onSaveInstanceState writes the same three values back.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

import java.util.Iterator;

/**
 * DatePicker基础的日期选择器展示。
 *
 */
public final class CalendarFragment<S> extends BaseDatePickerFragment<S> {

	public int themeResId;
	public DateSelector<S> dateSelector;
	public CalendarConstraints calendarConstraints;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// With no saved state the values are read from the arguments, or from emptyBundle if there are none,
		// so every read below must cope with absent keys: getInt then gives 0 and getParcelable gives null.
		if (bundle == null) {
			bundle = getArguments() != null ? getArguments() : emptyBundle;
		}
		// These key strings must match the ones in onSaveInstanceState, or restored values come
		// back as 0 or null.
		themeResId = bundle.getInt("THEME_RES_ID_KEY");
		dateSelector = (DateSelector) bundle.getParcelable("DATE_SELECTOR_KEY");
		calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		LayoutInflater layoutInflater2 = layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
		// A missing DATE_SELECTOR_KEY leaves dateSelector null, so this call throws
		// NullPointerException.
		return dateSelector.l0(layoutInflater2, viewGroup, calendarConstraints, new ResultCallback<S>() {

			@Override
			public final void onComplete() {
				// listeners is read fresh at each callback, so listeners added after the view
				// exists still receive later results.
				Iterator<ResultCallback<S>> it = listeners.iterator();
				while (it.hasNext()) {
					it.next().onComplete();
				}
			}

			@Override
			public final void onResult(S s) {
				Iterator<ResultCallback<S>> it = listeners.iterator();
				while (it.hasNext()) {
					it.next().onResult(s);
				}
			}
		});
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		bundle.putInt("THEME_RES_ID_KEY", themeResId);
		bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
		bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
	}
}
