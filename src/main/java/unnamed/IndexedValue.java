/*
 * Pairs a value, cast unchecked to T, with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedValue<T> extends ObjectBase<T> {
   public final T value;
   public final int index;

   public IndexedValue(int index, Object value) {
      this.value = (T) value;
      this.index = index;
   }
}
