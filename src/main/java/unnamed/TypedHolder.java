/*
 * A generic ValueProvider4 implementation that declares no members of its own.
 */
package unnamed;

public final class TypedHolder<T> implements ValueProvider4<T> {
}
