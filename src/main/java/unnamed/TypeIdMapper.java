/*
 * Declares a two-way mapping between Jackson type ids and values or classes. typeFromId resolves
 * an id to a JavaType or fails with InvalidTypeIdException, and describe and getName supply text
 * about the mapper.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

public interface TypeIdMapper {
  String idFromValue(Object value);

  JavaType typeFromId(DeserializationContext context, String id) throws InvalidTypeIdException;

  String describe();

  String getName();

  String idFromTypeAndValue(Class type, Object value);
}
