/*
 * Abstract ValueSource of R carrying a second type parameter T, with no members.
 */
package unnamed;

public abstract class ResultBase<T, R> extends ValueSource<R> {
}
