/*
 * Reducer-style function that takes an ActivityCodeState and a StateAction and returns a copy of
 * the state with the held PreviewUserShift and map put into it.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ItemMapper implements Function2 {
    public final PreviewUserShift inner;
    public final Map map;

    public ItemMapper(PreviewUserShift previewUserShift, Map map) {
        this.inner = previewUserShift;
        this.map = map;
    }

    @Override
    public final Object invoke(Object stateArg, Object actionArg) {
        ActivityCodeState state = (ActivityCodeState) stateArg;
        StateAction action = (StateAction) actionArg;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "it");
        Map map = this.map;
        // The action plays no part in the result beyond its null check, so the same state always
        // yields a copy with the same contents.
        return ActivityCodeState.copy$default(state, this.inner, false, false, map, 6);
    }
}
