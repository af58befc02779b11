/*
 * Writes a collection as one structure of indexed elements using a single element serializer, and
 * reads it back one element at a time into a builder that a subclass fills through addElement.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Iterator;

public abstract class CollectionEncoder<Element, Collection, Builder> extends CollectionSerializer<Element, Collection, Builder> {

    public final KSerializer<Element> elementEncoder;

    public CollectionEncoder(KSerializer<Element> elementEncoder) {
        this.elementEncoder = elementEncoder;
    }

    /**
     * Writes collectionSize elements taken from collectionIterator, so the iterator must yield at
     * least that many. Each loop index becomes the element index, and an empty collection still
     * gets a begin and an end with the same descriptor.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        int size = collectionSize((Collection) obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Iterator<Element> it = collectionIterator((Collection) obj);

        for (int i = 0; i < size; i++) {
            compositeEncoder.encodeSerializableElement(
                    getDescriptor(),
                    i,
                    this.elementEncoder,
                    it.next());
        }

        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Decodes the element at index with null as the previous value, then passes the same index on
     * to addElement.
     */
    @Override
    public void readElement(CompositeDecoder decoder, int index, Builder list, boolean reusable) {
        Element value = decoder.decodeSerializableElement(getDescriptor(), index, this.elementEncoder, null);
        addElement(list, index, value);
    }

    /**
     * Добавляет элемент [index] с заданным [value] к [builder].
     */
    public abstract void addElement(Builder builder, int index, Element value);
}
