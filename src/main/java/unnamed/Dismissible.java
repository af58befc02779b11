/*
 * Single-method contract for an object that can be dismissed.
 */
package unnamed;

public interface Dismissible {
	void dismiss();
}
