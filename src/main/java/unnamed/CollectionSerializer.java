/*
 * Base for kotlinx.serialization serializers of collection-like values that are assembled through
 * a mutable builder. Deserialization creates an empty builder with newBuilder and reads element
 * indices from a composite decoder. It passes each index to the subclass's readElement, then turns
 * the builder into the result with build. The remaining abstract hooks convert between collection
 * and builder, report sizes and iterate elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.Iterator;

public abstract class CollectionSerializer<Element, Collection, Builder> implements KSerializer<Collection> {
	public abstract Builder toBuilder(Collection collection);

	public abstract Collection build(Builder builder);

	public abstract int builderSize(Builder builder);

	public abstract int collectionSize(Collection collection);

	public abstract Builder newBuilder();

	public abstract Iterator<Element> collectionIterator(Collection collection);

	@Override
	public Collection deserialize(Decoder decoder) {
		return (Collection) readList(decoder);
	}

	public final Object readList(Decoder decoder) {
		Builder builder = newBuilder();
		int builderSize = builderSize(builder);
		CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
		while (true) {
			int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
			// -1 is CompositeDecoder.DECODE_DONE; the structure is ended before the builder is
			// turned into the collection.
			if (decodeElementIndex == -1) {
				beginStructure.endStructure(getDescriptor());
				return build(builder);
			} else {
				// Indices are shifted by the builder's starting size, so a fresh builder of size 0
				// keeps the decoder's index 3 as 3, while a builder starting at size 2 would place
				// it at 5.
				readElement(beginStructure, decodeElementIndex + builderSize, builder, true);
			}
		}
	}

	public abstract void readElement(CompositeDecoder compositeDecoder, int index, Builder builder, boolean checkIndex);
}
