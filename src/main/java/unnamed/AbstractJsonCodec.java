/*
 * Turns text into values and values into text, using a settings object and a module that are fixed
 * when the codec is built. Decoding builds a lexer over the whole string and reads one value with
 * a streaming decoder in object mode. It then requires that nothing but the end of input follows
 * that value. Encoding takes a char array from a shared pool, or allocates a 128-char array when
 * the pool is empty, writes through a string writer backed by that array, and calls release on the
 * writer in a finally block. Default is one shared instance built from fixed settings and an empty
 * module.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class AbstractJsonCodec implements TextFormat {
    public static final DefaultJsonCodec Default = new DefaultJsonCodec(new JsonSettings(false, false, false, false, false, true, "    ", false, false, "type", false, true, false, false, false, ClassDiscriminatorMode.POLYMORPHIC), EmptyModule.INSTANCE);
    /**
     * Each codec creates its own SchemaCache, so two instances never share one.
     */
    public final SchemaCache buffers;
    public final JsonSettings configuration;
    public final AbstractDecoder2 module;

    public static final class DefaultJsonCodec extends AbstractJsonCodec {
        public DefaultJsonCodec(JsonSettings settings, AbstractDecoder2 abstractDecoder2) {
            super(settings, abstractDecoder2);
        }
    }

    public AbstractJsonCodec(JsonSettings settings, AbstractDecoder2 abstractDecoder2) {
        this.configuration = settings;
        this.module = abstractDecoder2;
        this.buffers = new SchemaCache();
    }

    @Override
    public final <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        JsonLexer lexer = JsonLexers.create(this, string);
        kotlinx.serialization.json.internal.StreamingJsonDecoder decoder = new kotlinx.serialization.json.internal.StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null);
        Object v = decoder.decodeSerializableValue(deserializer);
        // token 10 marks the end of the input
        if (lexer.consumeNextToken() == 10) {
            return (T) v;
        }
        // Any token other than the end marker means there is trailing input. For example, a second
        // value after the first one lands here instead of being returned.
        JsonLexer.fail(lexer, "Expected EOF after parsing, but had " + lexer.getSource().charAt(lexer.currentPosition - 1) + " instead", 0, null, 6);
        throw null;
    }

    public final String encodeToString(Descriptor serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        JsonStringWriter output = new JsonStringWriter();
        CallbackInterface pool = CharPools.INSTANCE;
        char[] ch;
        // The pool stays locked while the deque is checked and its last array is removed, so two
        // threads cannot take the same array. charsTotal drops by that array's length, which keeps
        // the pool's running size in step with its contents.
        synchronized (pool) {
            kotlin.collections.ArrayDeque deque = (kotlin.collections.ArrayDeque) pool.arrays;
            ch = deque.isEmpty() ? null : (char[]) deque.removeLast();
            if (ch != null) {
                pool.charsTotal -= ch.length;
            }
        }
        if (ch == null) {
            ch = new char[128];
        }
        output.array = ch;
        try {
            kotlinx.serialization.json.internal.JsonStreamsKt.encodeByWriter(this, output, serializer, value);
            // The string is built before the finally block runs, so release cannot affect the
            // returned text.
            String string = output.toString();
            return string;
        } finally {
            output.release();
        }
    }

    @Override
    public final AbstractDecoder2 getSerializersModule() {
        return this.module;
    }
}
