/*
 * Gives map entries value-based equals, hashCode and a key=value string built only from getKey and
 * getValue, so subclasses supply just those two accessors and stay read-only.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
   @Override
   public boolean equals(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry that = (Map.Entry)object;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.getKey(), that.getKey()) && kotlin.jvm.internal.Intrinsics.areEqual(this.getValue(), that.getValue());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      K k = this.getKey();
      V v = this.getValue();
      // A null key or value counts as 0, and XOR follows the Map.Entry hash rule, so equal entries
      // from other map types hash alike.
      return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
   }

   @Override
   public V setValue(V newValue) {
      // Entries are read-only unless a subclass overrides this.
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      return String.valueOf(this.getKey()) + "=" + this.getValue();
   }
}
