/*
 * Handles a date chosen in a Material date picker by building a date-time on that day from anchor
 * and sending the presenter a SetExpiration action carrying it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import korlibs.time.Month;
import korlibs.time.wrapped.WDateTime;
import korlibs.time.wrapped.WYear;

public final class DatePickedCallback implements Function4 {
  public final WDateTime anchor;
  public final DelegatingCreateUpdateTradePresenter presenter;

  public DatePickedCallback(WDateTime anchor, DelegatingCreateUpdateTradePresenter presenter) {
    this.anchor = anchor;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object dialog, Object year, Object monthNullable, Object dayOffMonth) {
    DatePickerDialog pickerDialog = (DatePickerDialog)dialog;
    int year2 = (Integer)year;
    int monthNullable2 = (Integer)monthNullable;
    int dayOffMonth2 = (Integer)dayOffMonth;
    Intrinsics.checkNotNullParameter(pickerDialog, "<unused var>");
    WYear selectedYear = new WYear(year2);
    // The picker counts months from zero, so one is added before Month.a.b; picker value 0 is
    // passed as 1.
    Month selectedMonth = Month.a.b(monthNullable2 + 1);
    WDateTime selectedDateTime = WDateTime.a(anchor, selectedYear, selectedMonth, dayOffMonth2, 0, 0, 120);
    BaseCreateUpdateTradePresenter localPresenter = presenter;
    localPresenter.getClass();
    ScheduleAction.SetExpiration expirationSchedule = new ScheduleAction.SetExpiration(selectedDateTime);
    // The change goes out as an action on the presenter's actions consumer rather than altering
    // state here.
    localPresenter.actions.accept(expirationSchedule);
    // Returns Unit as the Kotlin lambda result.
    return KotlinUnit.INSTANCE;
  }
}
