/*
 * Provides an abstract base that joins a value decoder, an index walker, a reflective type
 * describer, Joda-Time helpers and a service-connection manager in one class. Decoding runs
 * top-down: decodeSerializableValue passes this object to a deserializer, and beginStructure and
 * beginNestedStructure return this same object. Every *Element method checks its descriptor and
 * then reads the next plain value, ignoring the index. Byte, short, int and long readers are left
 * to subclasses, while double, float, boolean, char, string and enum reads throw
 * SerializationException through throwUnsupported. A process-wide ConnectionManager is created
 * lazily under lock, and the kind field chooses what toString returns.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.SerializationException;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.PeriodType;
import org.joda.time.chrono.ISOChronology;

public abstract class AbstractDecoder2 implements Decoder2, Decoder, CompositeDecoder, DecodingContext {
    /**
     * Process-wide instance that getSharedInstance creates on first use and returns on every later
     * call.
     */
    public static ConnectionManager sharedInstance;
    public static HandlerThread handlerThread;
    /**
     * Monitor that serialises the null check and creation of sharedInstance, so that concurrent
     * first calls build only one manager.
     */
    public static final Object lock = new Object();
    // Selects the variant that toString produces
    public final int kind;

    public AbstractDecoder2(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the manager from the application context and main looper, so it does not hold the
     * caller's own context. Once sharedInstance exists, the context argument is not used.
     */
    public static ConnectionManager getSharedInstance(Context context) {
        synchronized (lock) {
            if (sharedInstance == null) {
                sharedInstance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return sharedInstance;
    }

    // Abstract methods that must be implemented by subclasses

    // Find the next value based on the given index
    public abstract int nextIndexOf(int i);

    // Get the view for the given index
    public abstract View findViewAt(int index);

    // Check whether this matches the given key type
    public abstract boolean matches(KeyType keyType);

    public abstract void moveTo(int index);

    /**
     * Static entry point for the recursion in describeType. Nested arguments, wildcard bounds and
     * array components are always described as non-nullable.
     */
    public static String describeTypeOf(AbstractDecoder2 decoder, Type type) {
        return decoder.describeType(type, false);
    }

    /**
     * Builds a Kotlin-style text for a reflective Type. Plain classes go to the subclass's
     * describeClass. A type variable gives its own name, for example "T". A wildcard with a lower
     * bound gives "in X". A wildcard whose upper bound is absent or Object gives "*", and any
     * other upper bound gives "out X". A generic array gives getTypeName() followed by the
     * component in angle brackets. A parameterized type gives its raw class, described with
     * isNullable true, followed by its described arguments joined inside angle brackets.
     */
    public String describeType(Type kType, boolean isNullable) {
        String describeType;

        if (kType instanceof Class) {
            describeType = describeClass((Class<?>) kType, isNullable);
        } else {
            if (kType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) kType;
                Class<?> rawType = TypeReflection.rawClassOf(parameterizedType);
                TypeVariable<?>[] typeParameters = rawType.getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
                List<String> list = new ArrayList<>(typeParameters.length);
                int index = 0;
                String type;
                // Pairs the i-th declared type parameter of the raw class with the i-th actual
                // argument, using index as the shared position.
                for (TypeVariable<?> typeVariable : typeParameters) {
                    int nextIndex = index + 1;
                    Type argument = parameterizedType.getActualTypeArguments()[index];
                    // The labeled block lets the bound loop jump straight to list.add with "*",
                    // which skips the recursive description of the wildcard.
                    described:
                    {
                        if (argument instanceof WildcardType) {
                            Type[] bounds = typeVariable.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                            int length = bounds.length;
                            int boundIndex = 0;
                            while (boundIndex < length) {
                                Type bound = bounds[boundIndex];
                                Type[] upperBounds = ((WildcardType) argument).getUpperBounds();
                                Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");

                                // When this check succeeds for any declared bound of the type
                                // parameter, the wildcard argument is written as "*". If it never
                                // succeeds, control falls through to the recursive description
                                // below.
                                if (kotlin.collections.c.V(bound, upperBounds)) {
                                    type = "*";
                                    break described;
                                }
                                boundIndex++;
                            }
                        }
                        // If no match found in wildcard type, use describeTypeOf
                        Intrinsics.checkNotNull(argument);
                        type = describeTypeOf(this, argument);
                    }
                    list.add(type);
                    index = nextIndex;
                }
                // Join with ", "
                describeType = describeType(TypeReflection.rawClassOf(parameterizedType), true) +
                        '<' + kotlin.collections.d.v0(list, ", ", null, null, null, 62) + '>';
            } else if (kType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) kType;
                // Lower bounds are checked before upper bounds, so a wildcard with any lower bound
                // always produces the "in" form.
                Type[] lowerBounds = wildcardType.getLowerBounds();
                Intrinsics.checkNotNullExpressionValue(lowerBounds, "getLowerBounds(...)");
                // First check for lower bounds

                if (lowerBounds.length == 0) {
                    // Then check for upper bounds
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                    // An unbounded "?" reports Object as its upper bound, so it prints as "*" just
                    // like an empty bound list.
                    if (upperBounds.length == 0 ||
                            Intrinsics.areEqual(wildcardType.getUpperBounds()[0], Object.class)) {
                        describeType = "*";
                    } else {
                        Type type = wildcardType.getUpperBounds()[0];
                        Intrinsics.checkNotNullExpressionValue(type, "get(...)");
                        // Use describeTypeOf helper method
                        describeType = Concat.join("out ", describeTypeOf(this, type));
                    }
                } else {
                    Type type = wildcardType.getLowerBounds()[0];
                    Intrinsics.checkNotNullExpressionValue(type, "get(...)");
                    describeType = Concat.join("in ", describeTypeOf(this, type));
                }
            } else if (kType instanceof GenericArrayType) {
                // The array prefix comes from the subclass's getTypeName, so each subclass
                // controls how arrays are named.
                String typeName = getTypeName();
                Type type = ((GenericArrayType) kType).getGenericComponentType();
                Intrinsics.checkNotNullExpressionValue(type, "getGenericComponentType(...)");
                describeType = typeName + '<' + describeTypeOf(this, type) + '>';
            } else if (kType instanceof TypeVariable) {
                describeType = ((TypeVariable<?>) kType).getName();
                Intrinsics.checkNotNullExpressionValue(describeType, "getName(...)");
            } else {
                // Reached for Type implementations other than the five handled kinds. The message
                // names this object's class.
                throw new IllegalStateException("Unknown type " + getClass());
            }
        }
        return describeType;


    }

    // Helper method that needs to be implemented by concrete classes
    public abstract String describeClass(Class<?> kClass, boolean isNullable);


    // get open value
    public abstract Object getRawValue();


    /**
     * Forwards directly to the subclass's nextIndexOf.
     */
    @Override
    public int nextIndexFrom(int i) {
        return nextIndexOf(i);
    }


    /**
     * The values argument is not consulted, so every input yields the same PeriodType.
     */
    public PeriodType getPeriodType(PeriodValues values) {
        return PeriodType.h();
    }

    /**
     * Evaluates the chronology for the local date-time at the millisecond value that
     * currentTimeFor returns.
     */
    public int[] computeOffsets(final LocalDateTime local, Date instant,
                                 Chronology chronology) {
        long millis = currentTimeFor(instant, chronology);
        return chronology.get(local, millis);
    }

    public int[] getOffsets(final LocalDateTime local, final Date instant,
                                           Chronology chrono, final ZoneOptions options) {
        // ignore options
        return computeOffsets(local, instant, chrono);
    }

    /**
     * Returns the current wall-clock milliseconds whatever instant and chrono are passed, so
     * computeOffsets always works at the present moment.
     */
    public long currentTimeFor(Object instant, Chronology chrono) {
        AtomicReference<Map<String, DateTimeZone>> atomicReference = TimeZoneData.zoneNames;
        return System.currentTimeMillis();
    }

    /**
     * The zone argument is not consulted, so the same chronology is returned for any input.
     */
    public Chronology getDefaultChronology(Object dateTimeZone) {
        AtomicReference<Map<String, DateTimeZone>> atomicReference = TimeZoneData.zoneNames;
        return ISOChronology.Y();
    }

    /**
     * Only overrideTimeZone is used; the first argument has no effect on the result.
     */
    public Chronology getChronology(Object dateTimeZone, DateTimeZone overrideTimeZone) {
        return ISOChronology.Z(overrideTimeZone);
    }

    /**
     * Removes one callback from the connection recorded for the (name, enableSharing) key. The
     * object must be a ConnectionManager at runtime, or the cast throws ClassCastException. The
     * method throws IllegalStateException when no connection exists for the key or when conn was
     * never registered, so unbinding the same conn twice fails the second time.
     */
    public void unbindServiceConnection(String name, ServiceConnection conn, boolean enableSharing) {
        ConnectionKey key = new ConnectionKey(name, enableSharing);
        ConnectionManager manager = (ConnectionManager)this;
        Preconditions2.checkNotNull(conn, "ServiceConnection must not be null");
        // The lookup, the removal and the empty check run while holding the connections map's
        // monitor, so other code that locks the same map cannot change the entry between these
        // steps.
        synchronized (manager.connections) {
            ManagedServiceConnection connectionStatus = (ManagedServiceConnection) manager.connections.get(key);
            if (connectionStatus == null) {
                throw new IllegalStateException(
                        "Nonexistent connection status for service config: ".concat(key.toString()));
            }
            if (!connectionStatus.callbacks.containsKey(conn)) {
                throw new IllegalStateException(
                        "Trying to unbind a GmsServiceConnection  that was not bound before.  config="
                                .concat(key.toString()));
            }
            connectionStatus.callbacks.remove(conn);
            // When the last callback leaves, the method does not tear anything down directly. It
            // posts a what=0 message carrying the key, delayed by retryDelay, and the handler
            // deals with it later.
            if (connectionStatus.callbacks.isEmpty()) {
                Message msg = manager.handler.obtainMessage(0, key);
                manager.handler.sendMessageDelayed(msg, manager.retryDelay);
            }
        }
    }

    // Abstract properties
    public abstract boolean isAtEnd();

    /**
     * Byte decoding method that needs to be implemented by subclasses
     */
    @Override
    public abstract byte decodeByte();


    /**
     * Short (16-bit) decoding method that needs to be implemented by subclasses
     */
    @Override
    public abstract short decodeShort();


    /**
     * Int (32-bit) decoding method that needs to be implemented by subclasses
     */
    @Override
    public abstract int decodeInt();


    /**
     * Long (64-bit) decoding method that needs to be implemented by subclasses
     */
    @Override
    public abstract long decodeLong();


    /**
     * Throws a SerializationException stating that this class can't retrieve untyped values.
     */
    public void throwUnsupported() {
        // Builds the message from the runtime class of this decoder, so it names the concrete
        // subclass.
        String msg = ClassReflection.factory.classOf(this.getClass()) + " can't retrieve untyped values";
        throw new SerializationException(msg);
    }

    public abstract void readBuffer(ByteBuffer buffer);


    public abstract void readBytes(byte[] result, int start, int end);

    // Implementation of CompositeDecoder interface
    @Override
    public double decodeDoubleElement(
            final StructureDescriptor descriptor, int index) {
        // The index is ignored, and the read goes to decodeDouble, which throws unless a subclass
        // overrides it.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeDouble();

    }

    @Override
    public double decodeDouble() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws. It gives the method a way to end
        // without a return value.
        throw null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUnsupported();
        throw null;
    }

    /**
     * The deserializer receives this decoder and calls back into its decode methods to rebuild the
     * value.
     */
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public boolean decodeBooleanElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeBoolean();
    }

    @Override
    public byte decodeByteElement(
            final StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeByte();
    }

    @Override
    public short decodeShortElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeShort();
    }

    @Override
    public int decodeIntElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeInt();
    }

    @Override
    public long decodeLongElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeLong();
    }

    @Override
    public float decodeFloatElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeFloat();
    }

    @Override
    public float decodeFloat() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char decodeCharElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeChar();
    }

    @Override
    public char decodeChar() {
        throwUnsupported();
        throw null;
    }

    @Override
    public String decodeStringElement(TypeMetadata descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public Object decodeSerializableElement(TypeMetadata descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public String decodeString() {
        throwUnsupported();
        throw null;
    }

    public abstract boolean hasMore();

    /**
     * Decodes a nullable serializable value. Similar to {@link #decodeSerializableElement}, but handles null values.
     *
     * @param descriptor   The type metadata descriptor
     * @param index        The index of the element
     * @param deserializer The deserialization strategy
     * @param previousValue The previous value, if any
     * @return The decoded value, or null
     */
    @Override
    public Object decodeNullableSerializableElement(TypeMetadata descriptor, int index,
                                                    DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");

        boolean shouldDecode;
        // If the target descriptor is nullable, the value is decoded without reading a mark.
        // Otherwise the mark decides. Because decodeNotNullMark here always returns true, this
        // base class returns null only when a subclass overrides that mark.
        if (deserializer.getDescriptor().isNullable()) {
            // Nullable types are always decoded
            shouldDecode = true;
        } else {
            // Otherwise check for the not-null mark
            shouldDecode = decodeNotNullMark();
        }

        return shouldDecode ? decodeSerializableValue(deserializer) : null;
    }


    @Override
    public int previousIndexFrom(int startIndex) {
        // Forwards directly to the subclass's previousIndexOf.
        return previousIndexOf(startIndex);
    }

    public abstract int previousIndexOf(int startIndex);

    @Override
    public int decodeEnum(TypeMetadata enumDescriptor) {
        // Checks the descriptor first, so a null descriptor fails with the null-parameter error
        // rather than the unsupported-value error.
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        throwUnsupported();
        throw null;
    }

    @Override
    public Decoder decodeInlineElement(final StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Looks up the element descriptor at index, but beginNestedStructure returns this, so
        // inline values are read by the same decoder.
        return beginNestedStructure(descriptor.getElementDescriptor(index));
    }

    /**
     * Finds the next index, but only if a further next index exists after it
     *
     * @param startIndex The starting index
     * @return The next index, or -1
     */
    @Override
    public int findNextIndex(int startIndex) {
        // Returns the next index only if one more step beyond it also succeeds. Example: if
        // nextIndexOf(2) is 5 and nextIndexOf(5) is -1, the result is -1; if nextIndexOf(5) is 7,
        // the result is 5. The last reachable index is therefore never returned.
        int nextIndex = nextIndexOf(startIndex);

        if (nextIndex == -1) {
            return -1;
        } else {
            // Require one more step from the found index
            return nextIndexOf(nextIndex) == -1 ? -1 : nextIndex;
        }
    }

    /**
     * Finds the previous index, but only if a further previous index exists before it
     *
     * @param startIndex The starting index
     * @return The previous index, or -1
     */
    @Override
    public int findPreviousIndex(int startIndex) {
        // Mirror of findNextIndex, going backwards. If previousIndexOf(8) is 4, the result is 4
        // only when previousIndexOf(4) is not -1.
        int prevIndex = previousIndexOf(startIndex);

        if (prevIndex == -1) {
            return -1;
        } else {
            // Require one more step from the found index
            return previousIndexOf(prevIndex) == -1 ? -1 : prevIndex;
        }
    }

    @Override
    public Decoder beginNestedStructure(final TypeMetadata sd) {
        Intrinsics.checkNotNullParameter(sd, "descriptor");
        return this;
    }

    @Override
    public CompositeDecoder beginStructure(TypeMetadata descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void endStructure(TypeMetadata descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    // Abstract methods that need to be implemented by subclasses
    public abstract ValueDecoder createValueDecoder(DescriptorSpec sd, Object codec);

    public abstract TypeSerializer getContextualSerializer(DescriptorSpec sd, List typeArguments);

    public abstract DeserializationStrategy getPolymorphicDeserializer(DescriptorSpec sd, String className);

    public abstract void applyTypeface(Typeface tf, boolean stretchToWidth);

    public abstract List lookup(String name, List candidates);

    public abstract void accept(Record record);

    public abstract Object handle(Request request);

    public abstract String getTypeName();

    @Override
    public String toString() {
        // kind 1 prints "Converter[" followed by the supported type's name, or "null", and then
        // "]". kind 8 prints the raw value's own text. Any other kind falls back to
        // Object.toString.
        switch (kind) {
            case 1:
                return StringFormatter.concatStrings(new StringBuilder("Converter["),
                        getSupportedType() == null ? "null" : getSupportedType().getName(), "]");
            case 8:
                return getRawValue().toString();
            default:
                return super.toString();
        }
    }

}
