/*
 * Subclasses BinderBase without adding or overriding anything, so it behaves exactly like
 * BinderBase.
 */
package unnamed;

public class LocalBinderBase extends BinderBase {
}
