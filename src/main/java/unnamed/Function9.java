/*
 * Marker type for a nine-argument function returning R; it adds no members.
 */
package unnamed;

public interface Function9<A1, A2, A3, A4, A5, A6, A7, A8, A9, R> extends kotlin.jvm.internal.FunctionBase<R> {
}
