/*
 * Generic source that yields a value of type C from get.
 */
package unnamed;

public interface Supplier<C> {
	C get();
}
