/*
 * Firebase ObjectEncoder whose every call throws EncodingException naming the value's canonical
 * class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder {
   @Override
   public void encode(Object value, Object context) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
