/*
 * Holds bytes as a chain of WebSocketFrame nodes linked by next(), plus a remaining byte count and
 * the pool the nodes belong to. copy() duplicates every node of the chain into a new packet that
 * shares the same pool. fill() supplies no further node and readInto() reads nothing, so the
 * packet never grows beyond its initial chain.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class ByteReadPacket extends ByteBufferView {
    /**
     * Shared empty instance: empty head and 0 bytes remaining.
     */
    public static final ByteReadPacket EMPTY = new ByteReadPacket(WebSocketFrame.EMPTY_HEAD, 0L, WebSocketFrame.POOL);

    public ByteReadPacket(WebSocketFrame head, long remaining, ObjectPool<WebSocketFrame> pool) {
        super(head, remaining, pool);
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(pool, "pool");
        // Sets the inherited released flag on every constructed packet.
        if (!this.released) {
            this.released = true;
        }
    }

    // Not usable; always throws.
    public ByteReadPacket() {
        super();
        throw null;
    }

    public final ByteReadPacket copy() {
        WebSocketFrame head = this.head();
        // The loop appends a copy of each following node to the tail of the new chain, so A→B→C
        // becomes A'→B'→C'. The remaining count is carried over unchanged.
        WebSocketFrame copy = head.copy();
        WebSocketFrame next = head.next();
        if (next != null) {
            WebSocketFrame tail = copy;

            do {
                WebSocketFrame copy2 = next.copy();
                tail.setNext(copy2);
                tail = copy2;
                next = next.next();
            } while (next != null);
        }

        return new ByteReadPacket(copy, this.remaining(), this.pool);
    }

    @Override
    public final WebSocketFrame fill() {
        // No further frame is ever produced for this packet.
        return null;
    }

    @Override
    public final void readInto(ByteBuffer destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
    }

    @Override
    public final String toString() {
        return "ByteReadPacket(" + this.remaining() + " bytes remaining)";
    }
}
