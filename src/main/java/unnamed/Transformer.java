/*
 * Single-method interface mapping a P1 value to an R result.
 */
package unnamed;

public interface Transformer<P1, R> {
    R transform(P1 p1);
}
