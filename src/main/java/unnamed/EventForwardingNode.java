package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier node that runs its own handler first and then hands the same event to each enclosing
 * node of this class, innermost first.
 */
public final class EventForwardingNode extends Modifier.Node implements ValueSupplier {
    public final Transformer<? super Density, KotlinUnit> handler;

    public static final Key defaultKey = new Key();
    public final Key key;

    public EventForwardingNode(Transformer<? super Density, KotlinUnit> handler) {
        this.handler = handler;
        // Every instance shares defaultKey.
        this.key = defaultKey;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    // handles the event here, then passes it on to the nearest ancestor of the same kind
    public final void dispatchEvent(Density event) {
        handler.transform(event);
        // Forwarding recurses once for each nested ancestor, so the stack depth grows with
        // nesting.
        final EventForwardingNode parent = (EventForwardingNode) NodeUtils.findNearestAncestor(this);
        if (parent != null) {
            parent.dispatchEvent(event);
        }
    }

    public static final class Key {
    }
}
