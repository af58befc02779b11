/*
 * Abstract source that reports whether it accepts a RingBuffer and supplies Rules for it.
 */
package unnamed;

public abstract class RuleSource<F> {

    public abstract Rule[] getRules(RingBuffer buffer);

    public abstract boolean accepts(RingBuffer buffer);
}
