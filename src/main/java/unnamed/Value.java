/*
 * Abstract indexed list of floats with read, write, size, copy and clear operations.
 */
package unnamed;

public abstract class Value {
	public abstract float get(int index);

	public abstract int size();

	public abstract Value copy();

	public abstract void clear();

	public abstract void set(int index, float value);
}
