/*
 * Contract for a sized collection that reports emptiness and removes by index.
 */
package unnamed;

public interface RangeCursor {
	boolean isEmpty();
	int size();
	boolean removeAt(int index);
}
