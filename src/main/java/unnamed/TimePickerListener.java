/*
 * Turns a time picked in a TimePickerDialog into a trade acceptance start time and sends it to the
 * presenter's action relay as a SetTradeAcceptanceStartTimeLocal action. The hour and minute
 * arguments are used; the seconds argument is unboxed and ignored.
 */
package unnamed;

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.wrapped.WTime;

public final class TimePickerListener implements TimePickerCallback {
    public final DelegatingCreateUpdateTradePresenter presenter;

    public TimePickerListener(DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter) {
        this.presenter = delegatingCreateUpdateTradePresenter;
    }

    @Override
    public final Object onTimeSet(Object obj, Object obj2, Object obj3, Object obj4) {
        TimePickerDialog timePickerDialog = (TimePickerDialog) obj;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        Checks.checkParameterNotNull(timePickerDialog, "<unused var>");
        List<Integer> timeUnits = TimeSpan.z;
        // The time is the sum of four TimeSpan parts built from the hour, the minute and two
        // zeros, then wrapped as a WTime below.
        double initAwt = TimeSpan.a.b(intValue) + TimeSpan.a.d(intValue2) + TimeSpan.a.e(0.0d) + TimeSpan.a.c(0.0d);
        BaseCreateUpdateTradePresenter basePresenter = this.presenter;
        // getClass throws NullPointerException when presenter is null, before the relay is
        // touched.
        basePresenter.getClass();
        basePresenter.actionRelay.accept(new ScheduleAction.SetTradeAcceptanceStartTimeLocal(new WTime(initAwt)));
        return KotlinUnit.INSTANCE;
    }
}
