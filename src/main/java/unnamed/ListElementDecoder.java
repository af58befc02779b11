/*
 * Decodes a JSON list node one element at a time for a tree-based decoder. Indices run from 0 to
 * elementCount - 1, and each index in decimal form is also the tag used to fetch that element.
 */
package unnamed;

public final class ListElementDecoder extends TreeDecoderBase {
    public int currentIndex;
    public final int elementCount;

    public final JsonListNode value;

    public ListElementDecoder(AbstractJsonCodec json, JsonListNode value) {
        super(json, value, null);
        this.value = value;
        this.elementCount = value.elements.size();
        // Starts at -1 so the first decodeElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final JsonNode currentObject() {
        return value;
    }

    @Override
    public final int decodeElementIndex(TypeMetadata descriptor) {
        // For three elements the calls return 0, 1, 2 and then -1; an empty list returns -1 at
        // once.
        if (currentIndex < elementCount - 1) {
            currentIndex++;
            return currentIndex;
        }

        return -1;
    }

    @Override
    public final JsonNode currentElement(String tag) {
        return value.elements.get(Integer.parseInt(tag));
    }

    @Override
    public final String elementName(TypeMetadata descriptor, int index) {
        return String.valueOf(index);
    }
}
