/*
 * Chain reference that, when applied, resolves each widget in n0 to a constraint reference through
 * l0, then sets its start side from N or else O and its end side from P or else Q, falling back to
 * 0 on a side where both are null.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

/**
 * Chain Constraint defined in constraint chain of a state
 */
public final class ChainState extends androidx.constraintlayout.core.state.a {
    /**
     * Starts at 0, not 0.5, so unless it is set to exactly 0.5 it is written to every reference's
     * h field in a().
     */
    public float bias;

    public ChainState(State state, State.Helper helper) {
        super(state, helper);
    }

    /**
     * Utility function to apply possible constraints to the individual widgets
     */
    @Override
    public final void a() {
        for (Object widget: n0) {
            ConstraintReference constraint = l0.c(widget);
            constraint.h();
            if (N != null) {
                constraint.p(N);
            } else if (O != null){
                constraint.d0 = State.Constraint.START_TO_END;
                constraint.O = O;
            } else {
                constraint.p(0);
            }
            if (P != null) {
                constraint.d0 = State.Constraint.END_TO_START;
                constraint.P = P;
            } else if (Q != null) {
                constraint.j(Q);
            } else {
                constraint.j(0);
            }
            if (bias != .5f) {
                constraint.h = bias;
            }
        }
    }
}
