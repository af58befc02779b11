/*
 * One adapter that serves many unrelated callback interfaces, with each method casting the shared
 * target to the type its interface needs. A method whose cast does not fit the target fails with
 * ClassCastException, so an instance only serves the callbacks that match the object it was built
 * with. The methods forward time and date picks, finish an activity, publish a native component,
 * map a color value, trigger an action, register listeners and reschedule stored tasks.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.graphics.colorspace.Rgb;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate;
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter;
import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import korlibs.time.TimeSpan;

public final class UiCallbackAdapter implements ListenerRegistrar, Callback, DeferredComponent.Handler, DateSelectionListener, TimePickerDialog.OnTimeSetListener, EventObserver, CoroutineSupport, SchedulingPolicy.Factory {
   public final Object target;

   public UiCallbackAdapter(Object target) {
      this.target = target;
   }

   @Override
   public final void onTimeSet(TimePickerDialog dialog, int hour, int minute, int second) {
      BaseTorCreatePresenter presenter = ((DestinationTimeOffCreate)this.target).presenter;
      // The second argument is not used; the duration is the sum of the TimeSpan.a conversions of
      // hour and minute.
      presenter.store.accept(new CalendarAction.SetDuration(TimeSpan.a.b(hour) + TimeSpan.a.d(minute)));
   }

   @Override
   public final void accept(Object t) {
      ((ChangePasswordActivity)this.target).finish();
   }

   @Override
   public final void handle(DeferredProvider provider) {
      NativeComponentProxy proxy = (NativeComponentProxy)this.target;
      // Logs only when debug logging is enabled for that tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
      }
      NativeComponent component = (NativeComponent)provider.get();
      // The component is read from the provider once it becomes available and stored in the
      // proxy's holder.
      proxy.component.set(component);
   }

   @Override
   public final void onDateSelected(MaterialCalendarView calendarView, CalendarDay day) {
      KotlinChecks.checkNotNullParameter(calendarView, "calendarView");
      KotlinChecks.checkNotNullParameter(day, "day");
      // The date is set first, so the view passed to dispatchSelectedDate already shows the picked
      // day.
      calendarView.setSelectedDate(day);
      DestinationHrisBalances.dispatchSelectedDate((HrisBalancesHost)this.target, calendarView);
   }

   @Override
   public final double apply(double value) {
      Rgb rgb = (Rgb)this.target;
      // The input is clamped between rgb.e and rgb.f before rgb.n.d is applied, so an out-of-range
      // value maps as its nearest bound.
      return rgb.n.d(RangeUtils.coerceIn(value, rgb.e, rgb.f));
   }

   @Override
   public final void onEvent(UiEvent event) {
      KotlinChecks.checkNotNullParameter(event, "it");
      ((ActionTrigger)this.target).trigger();
   }

   @Override
   public final void register(RegistryListener listener) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      // The lock makes the pending check and the registration one step, so no state change can
      // come between them.
      synchronized(registry) {
         // listeners added while still pending are remembered as well
         if (registry.state instanceof PendingState) {
            registry.pendingListeners.add(listener);
         }

         registry.state.register(listener);
      }
   }

   @Override
   public final Object call() {
      TaskRescheduler rescheduler = (TaskRescheduler)this.target;
      // Each stored entry is scheduled again with argument 1, and the call always returns null.
      for (ScheduledTask task : rescheduler.store.entries()) {
         rescheduler.scheduler.schedule(task, 1);
      }

      return null;
   }
}
