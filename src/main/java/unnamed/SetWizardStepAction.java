package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class SetWizardStepAction extends StateAction<TimeOffRequestCreate$State> {
   public final TimeOffRequestCreate$State.WizardStep step;

   public SetWizardStepAction(TimeOffRequestCreate$State.WizardStep step) {
      super(new StateReducerFunction(2, step));
      this.step = step;
   }

   /**
    * Equality and hash depend only on the step, which is compared by identity.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetWizardStepAction)) {
         return false;
      } else {
         SetWizardStepAction action = (SetWizardStepAction)other;
         return this.step == action.step;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode requires a non-null step and throws otherwise.
      return this.step.hashCode();
   }

   @Override
   public final String toString() {
      return "SetWizardStep(step=" + this.step + ")";
   }
}
