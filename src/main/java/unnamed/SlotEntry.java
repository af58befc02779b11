package unnamed;

import java.util.List;

public final class SlotEntry {
    public final MovableContentRef<Object> reducer;
    public final Object initialValue;
    public final androidx.compose.runtime.d compositionContext;
    public final androidx.compose.runtime.k registry;
    public final LocationInt anchor;
    /**
     * value is the only field that can be reassigned. It starts as the list passed to the
     * constructor.
     */
    public Object value;
    public final LocalsMap scope;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public SlotEntry(MovableContentRef reducer,
              Object initialValue,
              androidx.compose.runtime.d compositionContext,
              androidx.compose.runtime.k registry,
              LocationInt anchor,
              List value,
              LocalsMap scope) {
        this.reducer = reducer;
        this.initialValue = initialValue;
        this.compositionContext = compositionContext;
        this.registry = registry;
        this.anchor = anchor;
        this.value = value;
        this.scope = scope;
    }
}
