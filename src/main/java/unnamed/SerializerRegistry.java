package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Registry of serializers and adapters keyed by class.
 */
public final class SerializerRegistry implements SerializerConfig<SerializerRegistry> {

  /**
   * Default serializer
   */
  public static final DefaultSerializer DEFAULT_SERIALIZER = new DefaultSerializer();

  /**
   * String serializer
   */
  public static final StringSerializer STRING_SERIALIZER = new StringSerializer();

  /**
   * Boolean serializer
   */
  public static final BooleanSerializer BOOLEAN_SERIALIZER = new BooleanSerializer();

  /**
   * Date serializer
   */
  public static final DateSerializer DATE_SERIALIZER = new DateSerializer();

  /**
   * Adapters for classes
   */
  public final HashMap adapters = new HashMap<>();

  /**
   * Serializers for classes
   */
  public final HashMap serializers = new HashMap<>();

  /**
   * Shared static instance. Registries do not get their own copies.
   */
  public final DefaultSerializer defaultSerializer = DEFAULT_SERIALIZER;

  /**
   * Defaults to false, and nothing in this class changes it.
   */
  public boolean nullsIncluded = false;

  /**
   * Constructs a new serializer registry
   */
  public SerializerRegistry() {
    // A class is kept in at most one of the two maps. Adding a serializer removes its adapter.
    serializers.put(String.class, STRING_SERIALIZER);
    // Make sure not to include adapter if using a serializer for this class
    adapters.remove(String.class);

    serializers.put(Boolean.class, BOOLEAN_SERIALIZER);
    adapters.remove(Boolean.class);

    serializers.put(Date.class, DATE_SERIALIZER);
    adapters.remove(Date.class);
  }

  /**
   * The reverse of the constructor rule: an adapter replaces any serializer for the type.
   */
  public final SerializerConfig registerAdapter(Class type, ObjectAdapter adapter) {
    adapters.put(type, adapter);
    serializers.remove(type);
    return this;
  }


  /**
   * Serializer for writing dates.
   */
  public static final class DateSerializer implements ValueSerializer {
    /**
     * Proper ISO 8601 format
     */
    public static final SimpleDateFormat ISO_FORMAT =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // UTC is set so the literal 'Z' in the pattern matches the formatted time. Locale.US fixes
      // the digit and calendar style.
      ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void serialize(Object value, Object generator) throws IOException {
      // The value must be a Date and the generator a ValueWriter, or the cast fails.
      String date;
      synchronized (ISO_FORMAT) {
        date = ISO_FORMAT.format((Date) value);
      }
      ((ValueWriter) generator).write(date);
    }
  }
}
