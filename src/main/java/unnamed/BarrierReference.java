package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public final class BarrierReference extends androidx.constraintlayout.core.state.a {
    public State.Direction direction;
    public int margin;
    public androidx.constraintlayout.core.widgets.a helperWidget;

    @Override
    public final ConstraintReference l(int i) {
        this.margin = i;
        return this;
    }

    @Override
    public final ConstraintReference m(Float f) {
        // A Float margin is converted to pixels, while the int overload stores its value as is.
        this.margin = DimensionUtils.toPixels(f);
        return this;
    }

    @Override
    public final WidgetContainer t() {
        if (this.helperWidget == null) {
            this.helperWidget = new androidx.constraintlayout.core.widgets.a();
        }
        return this.helperWidget;
    }

    @Override
    public final void a() {
        int i;
        // Makes sure helperWidget exists before its fields are written below.
        t();
        // Barrier type chosen from the direction's ordinal.
        int ordinal = direction.ordinal();
        // Ordinals 1 and 3 give 1, ordinal 4 gives 2, ordinal 5 gives 3, and any other ordinal
        // gives 0. Reordering Direction changes the barrier type.
        if (ordinal == 1 || ordinal == 3) {
            i = 1;
        } else if (ordinal == 4) {
            i = 2;
        } else if (ordinal != 5) {
            i = 0;
        } else {
            i = 3;
        }
        androidx.constraintlayout.core.widgets.a barrier = this.helperWidget;
        barrier.v0 = i;
        barrier.x0 = this.margin;
    }

    public BarrierReference(State _state) {
        super(_state, State.Helper.BARRIER);
    }
}
