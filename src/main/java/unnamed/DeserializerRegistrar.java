/*
 * Callback contract for registering deserializers against a Jackson DeserializationContext.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

public interface DeserializerRegistrar {
    void addDeserializers(DeserializationContext deserializationContext);
}
