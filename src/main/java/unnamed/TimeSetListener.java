/*
 * Callback for a TimePickerDialog. It reads two ints from the second and third arguments and puts
 * them in the two time slots that follow the day of month in a copy of the stored date. Year,
 * month, day, seconds and milliseconds are kept. It then sends a SetExpiration action holding that
 * time to the presenter's store.
 */
package unnamed;

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import korlibs.time.wrapped.WDateTime;

public final class TimeSetListener implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final WDateTime date;
    public final DelegatingCreateUpdateTradePresenter presenter;

    public TimeSetListener(final WDateTime date, final DelegatingCreateUpdateTradePresenter presenter) {
        this.date = date;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object obj) {
        final TimePickerDialog timePickerDialog = (TimePickerDialog)o;
        final int intValue = (Integer)o2;
        final int intValue2 = (Integer)o3;
        ((Integer)obj).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timePickerDialog, "<unused var>");
        // The stored date is not changed; a new WDateTime is built from its fields.
        final WDateTime time = this.date.copyDayOfMonth(this.date.getYear(), this.date.getMonth(), this.date.getDayOfMonth(), intValue, intValue2, this.date.getSeconds(), this.date.getMilliseconds());
        final BaseCreateUpdateTradePresenter presenter = this.presenter;
        // Throws immediately if the presenter is null.
        presenter.getClass();
        final ScheduleAction.SetExpiration setExpiration = new ScheduleAction.SetExpiration(time);
        presenter.getStore().accept(setExpiration);
        // Returns Unit, as a Kotlin function type requires.
        return kotlin.Unit.INSTANCE;
    }
}
