/*
 * Carries an optional page size, an optional page number and an optional list of search criteria,
 * along with the kotlinx.serialization serializer for them. The list element is handled through
 * the shared childSerializers array. Index 2 of that array holds an ArrayListSerializer of
 * UserSearchCriteria, and both serialize and deserialize read it from there. Decoding builds a
 * presence mask, which the mask-first constructor uses to set absent fields to null. Encoding
 * leaves out null fields unless the format asks for defaults.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable

public final class UserSearchRequest {
    public static final Companion Companion = new Companion();
    public final Integer pageSize;
    public final Integer pageNumber;
    public final List<UserSearchCriteria> query;
    public static final class UserSearchRequestSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // Delegates to the library default, which gives an empty array for a class that, like
         // this one, has no type parameters.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads the class-level array, so the one list serializer instance is shared by every
            // call.
            KSerializer<Object>[] serializers = UserSearchRequest.childSerializers;
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),

                    BuiltinSerializersKt.getNullable(serializers[2])

            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers;
            serializers = UserSearchRequest.childSerializers;
            int flag = 1;
            Integer pageSize = null;
            Integer pageNumber = null;
            List query = null;
            // pageSize, pageNumber and query set bits 0x1, 0x2 and 0x4. For example, input with
            // pageNumber and query gives 0x6, and pageSize is left null.
            int seen1 = 0;
            while (flag != 0) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        pageSize = (Integer) dec.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, pageSize);
                        seen1 = seen1 | 0x1;
                        break;
                    case 1:
                        pageNumber = (Integer) dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, pageNumber);
                        seen1 = seen1 | 0x2;
                        break;
                    case 2:
                        // serializers[2] decodes the list as an ArrayList of UserSearchCriteria.
                        // The raw List cast is unchecked, so the element types depend on that
                        // serializer.
                        query = (List) dec.decodeNullableSerializableElement(descriptor, 2, serializers[2], query);
                        seen1 = seen1 | 0x4;
                        break;
                    case -1:
                        flag = 0;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            return new UserSearchRequest(seen1, pageSize, pageNumber, query);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            UserSearchRequest value = (UserSearchRequest) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Companion;
            // Here shouldEncodeElementDefault takes the element index. When it returns false, a
            // null pageSize is left out of the output entirely.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.pageSize != null) {

                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.pageSize);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.pageNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.pageNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.query != null) {
                // Uses the same shared list serializer as deserialize, so both directions read and
                // write the list the same way.
                output.encodeNullableSerializableElement(descriptor, 2, UserSearchRequest.childSerializers[2], value.query);
            }
            output.endStructure(descriptor);
        }

        public static final UserSearchRequestSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new UserSearchRequestSerializer();
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.UserSearchRequest", INSTANCE, 3);
            builder.addElement("pageSize", true);
            builder.addElement("pageNumber", true);
            // All three elements are optional, which matches the null assigned for a clear bit in
            // the mask constructor.
            builder.addElement("query", true);
            descriptor = builder;
        }
    }

    /**
     * Entries are indexed by element position. Indices 0 and 1 hold null and are not read by this
     * class, because those two elements use IntSerializer directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer<>(UserSearchCriteria.Companion.serializer())};

    public static final class Companion {
        public final KSerializer<UserSearchRequest> serializer() {
            return UserSearchRequestSerializer.INSTANCE;
        }
    }

    /**
     * Passes all nulls to the three-argument constructor, which is the same state that decoding an
     * empty structure produces.
     */
    public UserSearchRequest() {
        this(null, null, null);

    }

    // Deserialization constructor: the bits of seen mark the fields present in the input.
    public UserSearchRequest(int seen, Integer pageSize, Integer pageNumber, List query) {

        // A clear bit overrides the argument, so passing seen = 0 gives all nulls whatever values
        // follow it.
        if ((seen & 0x1) == 0) {

            this.pageSize = null;
        }
        else {

            this.pageSize = pageSize;
        }
        if ((seen & 0x2) == 0) {

            this.pageNumber = null;
        }
        else {

            this.pageNumber = pageNumber;
        }
        if ((seen & 0x4) == 0) {

            this.query = null;
        }
        else {

            this.query = query;
        }
    }


    /**
     * Stores the given list reference as it is, so equality and hashing follow that list's own
     * equals and hashCode.
     */
    public UserSearchRequest(Integer pageSize, Integer pageNumber, List<UserSearchCriteria> query) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UserSearchRequest))
            return false;
        UserSearchRequest other = (UserSearchRequest) o;
        if (!Intrinsics.areEqual(pageSize, other.pageSize))
            return false;
        if (!Intrinsics.areEqual(pageNumber, other.pageNumber))
            return false;
        if (!Intrinsics.areEqual(query, other.query))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, pageSize 10, pageNumber 2 and a null query give (10*31 + 2)*31 + 0 = 9672.
        return ((pageSize == null ? 0 : pageSize.hashCode()) * 31 + (pageNumber == null ? 0 : pageNumber.hashCode())) * 31 + (query == null ? 0 : query.hashCode());
    }

    @Override
    public final String toString() {
        return "UserSearchRequest(pageSize=" + pageSize + ", pageNumber=" + pageNumber + ", query=" + query + ")";
    }
}
