/*
 * Kotlin Sequence that also declares take and drop by element count.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface TakeDropSequence<T> extends Sequence<T> {
    public Sequence<T> take(int n);
    public Sequence<T> drop(int n);
}
