/*
 * Abstract base whose type parameter must be a BoundedElement of itself, declaring no members.
 */
package unnamed;

public abstract class SelfBoundedType<T extends BoundedElement<T>> {
}
