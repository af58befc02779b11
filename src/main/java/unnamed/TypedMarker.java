/*
 * Generic marker interface with no members; T is only a type parameter.
 */
package unnamed;

public interface TypedMarker<T> {
}
