package unnamed;

import java.util.Iterator;

public abstract class CollectionEncoder<Element, Collection, Builder> extends CollectionSerializer<Element, Collection, Builder> {

    public final Descriptor<Element> elementEncoder;

    public CollectionEncoder(Descriptor<Element> elementEncoder) {
        this.elementEncoder = elementEncoder;
    }

    @Override
    public void encode(ValueEncoder encoder, Object obj) {
        // Writes exactly collectionSize(obj) elements, each with its position as the index. If the
        // iterator yields fewer, it.next() throws NoSuchElementException. Extra elements are never
        // written.
        int size = collectionSize((Collection) obj);
        TypeMetadata descriptor = getDescriptor();
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Iterator<Element> it = iterator((Collection) obj);

        for (int i = 0; i < size; i++) {
            compositeEncoder.encodeSerializableElement(
                    getDescriptor(),
                    i,
                    this.elementEncoder,
                    it.next());
        }

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public void readElement(StructureDecoder decoder, int index, Builder list, boolean reusable) {
        // Passes null as the previous value, and hands index on unchanged to addElement.
        Element value = decoder.decodeSerializableElement(getDescriptor(), index, this.elementEncoder, null);
        addElement(list, index, value);
    }

    /**
     * Добавляет элемент [index] с заданным [value] к [builder].
     */
    public abstract void addElement(Builder builder, int index, Element value);
}
