/*
 * Reducer-style function that returns a copy of an ActionState with its cancelling flag set to the
 * value fixed at construction. The StateAction argument is only null-checked.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CopyWithCancelling implements Function2 {

    public CopyWithCancelling(boolean cancelling) {
        this.cancelling = cancelling;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionState result;
        ActionState actionState = (ActionState) obj;
        StateAction it = (StateAction) obj2;
        Intrinsics.checkNotNullParameter(actionState, "<this>");
        Intrinsics.checkNotNullParameter(it, "it");
        result = ActionState.copy(actionState, null, null, this.cancelling, false, 11);
        return result;
    }
    public final boolean cancelling;
}
