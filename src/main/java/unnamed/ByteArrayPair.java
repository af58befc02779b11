/*
 * AutoValue value type carrying two byte arrays, read through its two abstract getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ByteArrayPair {
   public abstract byte[] getFirstBytes();

   public abstract byte[] getSecondBytes();
}
