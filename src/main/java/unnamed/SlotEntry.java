/*
 * Holds the parts of one use of movable Compose content: the content, its parameter, the
 * composition and slot table, an anchor into that table, a replaceable value, and the composition
 * locals in effect.
 */
package unnamed;

import java.util.List;

public final class SlotEntry {
    /**
     * Every field except value is final and fixed by the constructor.
     */
    public final androidx.compose.runtime.MovableContent<Object> reducer;
    public final Object initialValue;
    public final androidx.compose.runtime.ControlledComposition compositionContext;
    public final androidx.compose.runtime.SlotTable registry;
    public final androidx.compose.runtime.Anchor anchor;
    /**
     * Declared as Object although the constructor takes a List, so later assignments may store any
     * type.
     */
    public Object value;
    public final androidx.compose.runtime.PersistentCompositionLocalMap scope;

    public SlotEntry(androidx.compose.runtime.MovableContent reducer,
              Object initialValue,
              androidx.compose.runtime.ControlledComposition compositionContext,
              androidx.compose.runtime.SlotTable registry,
              androidx.compose.runtime.Anchor anchor,
              List value,
              androidx.compose.runtime.PersistentCompositionLocalMap scope) {
        this.reducer = reducer;
        this.initialValue = initialValue;
        this.compositionContext = compositionContext;
        this.registry = registry;
        this.anchor = anchor;
        this.value = value;
        this.scope = scope;
    }
}
