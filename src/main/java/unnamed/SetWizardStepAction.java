/*
 * Action that moves the time-off request wizard to a given step by sending a StepSet message to
 * TimeOffRequestCreateReducer. equals, hashCode and toString depend only on that step, so actions
 * with the same step act as one value.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffrequest.create.CreateMessage;
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateReducer;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate;

public final class SetWizardStepAction extends StateAction<TimeOffRequestCreate.State> {
   public final TimeOffRequestCreate.State.WizardStep step;

   public SetWizardStepAction(TimeOffRequestCreate.State.WizardStep step) {
      // The reducer lambda uses the captured parameter, so state is always reduced with the step
      // given here.
      super((state, it) -> TimeOffRequestCreateReducer.INSTANCE.reduce(state, new CreateMessage.StepSet(step)));
      this.step = step;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetWizardStepAction)) {
         return false;
      } else {
         SetWizardStepAction action = (SetWizardStepAction)other;
         // Steps are compared by reference, so two actions are equal only when they hold the same
         // step instance.
         return this.step == action.step;
      }
   }

   @Override
   public final int hashCode() {
      return this.step.hashCode();
   }

   @Override
   public final String toString() {
      return "SetWizardStep(step=" + this.step + ")";
   }
}
