/*
 * Lays the referenced items out as a chain of START_TO_END and END_TO_START links inside the
 * helper's State. Each reference is first visited once, and then the list is walked in order. The
 * head is bound to a start anchor, each neighbouring pair is linked both ways, and the tail is
 * bound to an end anchor, with margins looked up by element key. Per-element weights go on each
 * reference, while a bias other than 0.5 and the chain style are written only on the head.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConstraintChainLayout extends AbstractConstraintHelper {
    @Override
    public final void applyConstraints() {
        ArrayList<Object> arrayList0 = this.references;
        Iterator<Object> iterator0 = arrayList0.iterator();
        State state0;
        while(true) {
            boolean hasNext = iterator0.hasNext();
            // helperState is read before the exit test, so state0 is set even when the list is
            // empty and the loop below can use it.
            state0 = this.helperState;
            if(!hasNext) {
                break;
            }
            Object object0 = iterator0.next();
            // Every reference has h() called before any links are made.
            state0.c(object0).h();
        }
        // first element of the chain
        ConstraintReference firstReference = null;
        // element handled in the previous iteration
        ConstraintReference previousReference = null;
        State.Constraint endToStart = State.Constraint.END_TO_START;
        for(Object object1: arrayList0) {
            ConstraintReference currentReference = state0.c(object1);
            State.Constraint startToEnd = State.Constraint.START_TO_END;
            // The head takes the first non-null of N, O, J, K. N and J go through p(), while O and
            // K become START_TO_END links. N and O use margins l and r; J and K use j and p.
            if(firstReference == null) {
                // attach the head of the chain to the start anchor
                Object object2 = this.N;
                if(object2 == null) {
                    Object object3 = this.O;
                    if(object3 == null) {
                        Object object5 = this.J;
                        if(object5 == null) {
                            Object object6 = this.K;
                            if(object6 == null) {
                                // With no start anchor set, the head gets p(0) and takes margins
                                // from preMargin and preGoneMargin for its own key.
                                String s = currentReference.a_4.toString();
                                currentReference.p(0);
                                currentReference.m(this.preMargin(s)).o(this.preGoneMargin(s));
                            }
                            else {
                                currentReference.d0 = startToEnd;
                                currentReference.O = object6;
                                currentReference.l(this.j).n(this.p);
                            }
                        }
                        else {
                            currentReference.p(object5);
                            currentReference.l(this.j).n(this.p);
                        }
                    }
                    else {
                        currentReference.d0 = startToEnd;
                        currentReference.O = object3;
                        currentReference.l(this.l).n(this.r);
                    }
                }
                else {
                    currentReference.p(object2);
                    currentReference.l(this.l).n(this.r);
                }
                firstReference = currentReference;
            }
            // Skipped for the first element. After that, previous points END_TO_START at current
            // with its post margins, and current points START_TO_END back with its pre margins.
            // Example: items a, b, c are linked a-b, then b-c.
            if(previousReference != null) {
                // link the previous element and the current one to each other
                String s1 = previousReference.a_4.toString();
                String s2 = currentReference.a_4.toString();
                Object object7 = currentReference.a_4;
                previousReference.d0 = endToStart;
                previousReference.P = object7;
                previousReference.m(this.postMargin(s1)).o(this.postGoneMargin(s1));
                Object object8 = previousReference.a_4;
                currentReference.d0 = startToEnd;
                currentReference.O = object8;
                currentReference.m(this.preMargin(s2)).o(this.preGoneMargin(s2));
            }
            String s3 = object1.toString();
            HashMap<String, Float> hashMap0 = this.weights;
            // -1 marks a missing weight, so a stored weight of exactly -1.0 is also treated as
            // unset. With weights {b: 2.0}, only b gets f = 2.0.
            float f = hashMap0.containsKey(s3) ? hashMap0.get(s3).floatValue() : -1.0f;
            if(f != -1.0f) {
                currentReference.f = f;
            }
            previousReference = currentReference;
        }
        // previousReference now holds the last element; in a one-element list it is also the head,
        // so both anchors apply to it.
        if(previousReference != null) {
            // attach the tail of the chain to the end anchor
            Object object9 = this.P;
            if(object9 == null) {
                Object object10 = this.Q;
                if(object10 == null) {
                    Object object11 = this.L;
                    if(object11 == null) {
                        Object object12 = this.M;
                        if(object12 == null) {
                            String s4 = previousReference.a_4.toString();
                            previousReference.j(0);
                            previousReference.m(this.postMargin(s4)).o(this.postGoneMargin(s4));
                        }
                        else {
                            previousReference.j(object12);
                            previousReference.l(this.k).n(this.q);
                        }
                    }
                    else {
                        previousReference.d0 = endToStart;
                        previousReference.P = object11;
                        previousReference.l(this.k).n(this.q);
                    }
                }
                else {
                    previousReference.j(object10);
                    previousReference.l(this.m).n(this.s);
                }
            }
            else {
                previousReference.d0 = endToStart;
                previousReference.P = object9;
                previousReference.l(this.m).n(this.s);
            }
        }
        // An empty reference list leaves firstReference null and ends here with nothing written.
        if(firstReference == null) {
            return;
        }
        float f1 = this.bias;
        // 0.5 is treated as the default, so only other biases are written; for example, a bias of
        // 0.3 sets the head's h to 0.3.
        if(f1 != 0.5f) {
            firstReference.h = f1;
        }
        // Style ordinals 0, 1 and 2 set the head's d to the same number; any other ordinal leaves
        // d unchanged.
        int ordinal = this.chainStyle.ordinal();
        if(ordinal != 0) {
            if(ordinal == 1) {
                firstReference.d = 1;
            }
            else if(ordinal == 2) {
                firstReference.d = 2;
            }
        }
        else {
            firstReference.d = 0;
        }
    }

    public ConstraintChainLayout(State state, State.Helper helper) {
        super(state, helper);
    }
}
