/*
 * Collects shorts in a growable buffer whose first size entries are used; build copies that prefix
 * into an IM0.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int size;

    @Override
    public final Object build() {
        short[] copyOf = Arrays.copyOf(this.buffer, this.size);
        return new IM0(copyOf);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] buffer = this.buffer;
        // Grows to the larger of double the length and the request: length 10 with a request of 15
        // gives 20, and with 25 gives 25.
        if (buffer.length < requiredCapacity) {
            int doubled = buffer.length * 2;
            short[] copyOf = Arrays.copyOf(buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
            this.buffer = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
