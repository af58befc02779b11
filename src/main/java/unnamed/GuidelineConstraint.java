/*
 * Carries guideline settings (an orientation plus a begin, end or percent position) and writes
 * them onto a constraintlayout f widget when apply runs. The widget comes from setWidget or is
 * created on the first getWidget call, and apply needs one to be present. begin and end use -1 for
 * unset, so when neither is set, percent is applied, and it defaults to 0.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class GuidelineConstraint implements WidgetFacade, KeyedReference {
   public int orientation;
   public androidx.constraintlayout.core.widgets.f widget;
   public String key;
   public int begin = -1;
   public int end = -1;
   public float percent = 0.0F;
   public final State state;

   public GuidelineConstraint(State state) {
      this.state = state;
   }

   // Begin takes precedence over end, end over percent.
   @Override
   public final void apply() {
      // The orientation is passed to W on every apply, before any position is written.
      this.widget.W(this.orientation);
      int begin = this.begin;
      if (begin != -1) {
         androidx.constraintlayout.core.widgets.f guideline = this.widget;
         if (begin > -1) {
            guideline.t0 = -1.0F;
            // A set begin goes into u0 and resets t0 and v0 to -1, so only one of the three holds
            // a live value. The end and percent branches do the same with v0 and t0.
            guideline.u0 = begin;
            guideline.v0 = -1;
         } else {
            // A begin below -1 leaves the widget's values unchanged.
            guideline.getClass();
         }
      } else {
         int end = this.end;
         if (end != -1) {
            androidx.constraintlayout.core.widgets.f guideline = this.widget;
            if (end > -1) {
               guideline.t0 = -1.0F;
               guideline.u0 = -1;
               guideline.v0 = end;
            } else {
               guideline.getClass();
            }
         } else {
            androidx.constraintlayout.core.widgets.f guideline = this.widget;
            float percent = this.percent;
            if (percent > -1.0F) {
               guideline.t0 = percent;
               guideline.u0 = -1;
               guideline.v0 = -1;
            } else {
               guideline.getClass();
            }
         }
      }

   }

   @Override
   public final void setWidget(ConstraintWidget widget) {
      // Any widget that is not an f clears the reference, so the next getWidget call creates a
      // fresh one.
      if (widget instanceof androidx.constraintlayout.core.widgets.f) {
         this.widget = (androidx.constraintlayout.core.widgets.f)widget;
      } else {
         this.widget = null;
      }

   }

   @Override
   public final ConstraintWidget getWidget() {
      if (this.widget == null) {
         this.widget = new androidx.constraintlayout.core.widgets.f();
      }

      return this.widget;
   }

   @Override
   public final WidgetFacade getFacade() {
      return null;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }
}
