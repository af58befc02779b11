/*
 * State update that sets the custom duration to a TimeSpan of the stored duration; the action
 * argument is only checked for null.
 */
package unnamed;

import korlibs.time.TimeSpan;

public final class SetDurationUpdate implements BiCallback {
   public final double duration;

   public SetDurationUpdate(double duration) {
      this.duration = duration;
   }

   @Override
   public final Object invoke(Object receiver, Object action) {
      RunningLateState state = (RunningLateState) receiver;
      StateAction it = (StateAction) action;
      KotlinChecks.checkNotNullParameter(state, "<this>");
      KotlinChecks.checkNotNullParameter(it, "it");
      // The new constrained duration reuses the old range and step, so only the length of time
      // changes.
      return RunningLateState.copy(
         state,
         null,
         null,
         new ConstrainedTimeSpan(
            new ValueWrapper<>(new TimeSpan(this.duration), state.customDuration.value.range),
            state.customDuration.step
         ),
         false,
         47
      );
   }
}
