/*
 * Immutable AutoValue value type that groups a transport context, an event, a byte-array
 * serializer, an encoding and a name; the generated equals and hashCode compare all five.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {
    public abstract TransportContext dependency();

    public abstract Event<?> dataFetcher();

    public abstract Transformer<?, byte[]> serializer();

    public abstract Encoding codec();

    public abstract String name();
}
