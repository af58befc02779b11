/*
 * Single-method function that takes a T and an R and returns an R.
 */
package unnamed;

public interface Combiner<T, R> {
    R combine(T origin, R initial);
}
