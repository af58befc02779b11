/*
 * Mutable box around one int, starting at 0 when built with no argument. It prints as
 * "IntRef(element = n)@" followed by the identity hash in hex.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class MutableInt {
    public int element;

    public MutableInt() {
        this(0);
    }

    public MutableInt(int v) {
        this.element = v;
    }

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        // For example, element 5 with hash 255 prints "IntRef(element = 5)@ff".
        String hex = Integer.toString(hashCode, 16);
        StringBuilder s = new StringBuilder("IntRef(element = ");
        s.append(element);
        s.append(')');
        s.append('@');
        s.append(hex);
        return s.toString();
    }
}
