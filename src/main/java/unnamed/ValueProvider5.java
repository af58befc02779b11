/*
 * Declares resolve, taking an int and a Condition transformer, plus a Kind helper comparing two
 * ints with ==.
 */
package unnamed;

import kotlin.jvm.JvmInline;

public interface ValueProvider5 {

    <T> T resolve(int i, Transformer<? super Condition, ? extends T> transformer);

    interface Condition {
        boolean isSatisfied();
    }

    @JvmInline
    final class Kind {
        public static final boolean areEqual(int i, int i1) {
            return i == i1;
        }
    }
}
