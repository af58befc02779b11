/*
 * Marker object wrapping a LockFreeLinkedListNode; its text form shows the wrapped node as
 * Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        this.node = lockFreeLinkedListNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + "]";
    }
}
