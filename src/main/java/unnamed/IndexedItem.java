/*
 * Contract for an item that reports its index, offset and size.
 */
package unnamed;

public interface IndexedItem {
  int getIndex();

  int getOffset();

  int getSize();
}
