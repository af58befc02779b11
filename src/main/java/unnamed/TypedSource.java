/*
 * Specializes Callable2 with Listener3 as its type argument, adding no members.
 */
package unnamed;

public interface TypedSource extends Callable2<Listener3> {
}
