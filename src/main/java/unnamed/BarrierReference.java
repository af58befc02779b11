/*
 * Configures a Barrier helper from a direction and a margin. The margin overloads store an int,
 * getHelperWidget creates the Barrier on first use and then reuses it, and apply turns the
 * direction into a barrier type and pushes type and margin onto that widget.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.HelperWidget;

public final class BarrierReference extends HelperReference {
    public State.Direction direction;
    public int margin;
    public Barrier helperWidget;

    @Override
    public final ConstraintReference margin(int i) {
        this.margin = i;
        return this;
    }

    @Override
    public final ConstraintReference margin(Object f) {
        // Non-int inputs are converted to an int by the helper state's convertDimension before
        // being stored.
        this.margin = mHelperState.convertDimension(f);
        return this;
    }

    @Override
    public final HelperWidget getHelperWidget() {
        if (this.helperWidget == null) {
            this.helperWidget = new Barrier();
        }
        return this.helperWidget;
    }

    @Override
    public final void apply() {
        int i;
        // Called only so that helperWidget is non-null before it is read below.
        getHelperWidget();
        // Barrier type chosen from the direction's ordinal.
        int ordinal = direction.ordinal();
        // Ordinals 1 and 3 share type 1, 4 gives 2, 5 gives 3, and any other ordinal, 0 and 2
        // included, falls to 0; for example, ordinal 3 yields barrier type 1.
        if (ordinal == 1 || ordinal == 3) {
            i = 1;
        } else if (ordinal == 4) {
            i = 2;
        } else if (ordinal != 5) {
            i = 0;
        } else {
            i = 3;
        }
        Barrier barrier = this.helperWidget;
        barrier.setBarrierType(i);
        barrier.setMargin(this.margin);
    }

    public BarrierReference(State _state) {
        super(_state, State.Helper.BARRIER);
    }
}
