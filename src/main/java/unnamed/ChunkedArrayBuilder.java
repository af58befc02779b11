/*
 * Collects elements in a linked list of filled buffers and joins them into one array at the end. A
 * subclass supplies allocate to create its typed array. The caller fills a buffer, hands it to
 * append, and keeps filling the larger buffer it gets back. It then passes the partly filled last
 * buffer to concatenate. size always equals the sum of the chunk counts.
 */
package unnamed;

public abstract class ChunkedArrayBuilder<T> {
    public T buffer;
    public Chunk<T> first;
    public Chunk<T> last;
    public int size;

    public abstract T allocate(int size);

    /**
     * Links the filled buffer as the new tail and returns a fresh, larger buffer. For example, end
     * 100 gives a buffer of 200, and end 20000 gives 25000. The tail must not already have a
     * successor, or this throws.
     */
    public final Object append(int end, Object buffer) {
        Chunk<T> chunk = new Chunk<>(end, buffer);
        if (this.first == null) {
            this.last = chunk;
            this.first = chunk;
        } else {
            Chunk<T> chunk2 = this.last;
            if (chunk2.next != null) {
                throw new IllegalStateException();
            }
            chunk2.next = chunk;
            this.last = chunk;
        }
        this.size += end;
        // Double small chunks, grow larger ones by a quarter
        return allocate(end < 16384 ? end + end : end + (end >> 2));
    }

    /**
     * Clears the chain and returns the last chunk's data for reuse. When no chunk exists, it
     * returns the buffer kept from an earlier build, or a new 12-element array.
     */
    public final T build() {
        Chunk<T> chunk = this.last;
        if (chunk != null) {
            this.buffer = chunk.data;
        }
        this.last = null;
        this.first = null;
        this.size = 0;
        T t2 = this.buffer;
        return t2 == null ? allocate(12) : t2;
    }

    /**
     * Copies the chunks in list order, then the first size elements of the tail buffer. For
     * example, chunks of 12 and 24 plus a tail of 5 give a 41-element array. The chain is not
     * reset here.
     */
    public final Object concatenate(int size, Object buffer) {
        int i = this.size + size;
        T allocate = allocate(i);
        Chunk<T> chunk = this.first;
        int i2 = 0;
        while (chunk != null) {
            T t = chunk.data;
            int i3 = chunk.count;
            System.arraycopy(t, 0, allocate, i2, i3);
            i2 += i3;
            chunk = chunk.next;
        }
        System.arraycopy(buffer, 0, allocate, i2, size);
        int i4 = i2 + size;
        // The copied total must match size plus the tail length, or this throws.
        if (i4 == i) {
            return allocate;
        }
        throw new IllegalStateException("Should have gotten " + i + " entries, got " + i4);
    }

    public static final class Chunk<T> {
        public final int count;
        public final T data;
        public Chunk<T> next;

        public Chunk(int i, Object t) {
            this.data = (T) t;
            this.count = i;
        }
    }
}
