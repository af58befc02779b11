/*
 * Runs a handler on a LayoutCoordinates value inside a Compose modifier node. The value is then
 * forwarded to enclosing nodes of this class. Every instance reports the one shared Key as its
 * traverse key, and findNearestAncestor matches on that key. This is how the forwarding finds the
 * next node up, so the chain stops only at the outermost such node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public final class EventForwardingNode extends Modifier.Node implements TraversableNode {
    public final Transformer<? super LayoutCoordinates, KotlinUnit> handler;

    public static final Key defaultKey = new Key();
    public final Key key;

    public EventForwardingNode(Transformer<? super LayoutCoordinates, KotlinUnit> handler) {
        this.handler = handler;
        this.key = defaultKey;
    }

    @Override
    public final Object getTraverseKey() {
        return key;
    }

    // handles the event here, then passes it on to the nearest ancestor of the same kind
    public final void dispatchEvent(LayoutCoordinates event) {
        handler.transform(event);
        final EventForwardingNode parent = TraversableNodeKt.findNearestAncestor(this);
        if (parent != null) {
            parent.dispatchEvent(event);
        }
    }

    public static final class Key {
    }
}
