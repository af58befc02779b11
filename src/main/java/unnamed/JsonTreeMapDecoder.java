/*
 * Decodes a JSON object as a map by walking a flat run of positions, two for each entry: an even
 * position for the key and an odd position for its value. decodeElementIndex advances the shared
 * cursor, and getTag maps a position to its key. elementForTag checks the parity of the cursor to
 * decide whether to return the key itself as an element or the element stored under it.
 */
package unnamed;

import java.util.List;

public final class JsonTreeMapDecoder extends JsonTreeDecoderBase {
    public final List<String> keys;
    public final JsonObjectElement jsonObject;
    public final int elementCount;
    public int currentIndex;

    public JsonTreeMapDecoder(AbstractJsonCodec json, JsonObjectElement value) {
        super(json, value, null, 12);
        ParameterChecks.checkNotNull(json, "json");
        ParameterChecks.checkNotNull(value, "value");
        this.jsonObject = value;
        // The keys are copied into a list once, so each position maps to the same key for the
        // whole decode.
        this.keys = kotlin.collections.d.X0((Iterable) value.content.keySet());
        // Two positions per entry: three keys give six positions, numbered 0 to 5.
        this.elementCount = this.keys.size() * 2;
        // The cursor starts before the first position so that the first decodeElementIndex call
        // returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final int decodeElementIndex(TypeMetadata descriptor) {
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        int var2 = this.currentIndex;
        // With two keys, successive calls return 0, 1, 2, 3 and then -1, which
        // kotlinx.serialization treats as the end of the structure. Every later call also returns
        // -1.
        if (var2 < this.elementCount - 1) {
            var2 = ++this.currentIndex;
            return var2;
        } else {
            return -1;
        }
    }

    @Override
    public final JsonTreeElement elementForTag(String tag) {
        ParameterChecks.checkNotNull(tag, "tag");
        JsonTreeElement element;
        // Even positions are keys, odd positions are the values stored under them.
        if (this.currentIndex % 2 == 0) {
            KotlinxDescriptorEquality defaultValue = JsonElements.DEFAULT_VALUE;
            // The key is returned as a string literal element built from the tag, so it decodes
            // like any other value.
            element = new JsonLiteralElement(tag, true);
        } else {
            element = (JsonTreeElement) kotlin.collections.e.N(tag, this.jsonObject);
        }

        return element;
    }

    @Override
    public final JsonTreeElement currentElement() {
        return this.jsonObject;
    }

    @Override
    public final JsonObjectElement getJsonObject() {
        return this.jsonObject;
    }

    @Override
    public final void beginStructure(TypeMetadata descriptor) {
        // Only the null check is done here, because the object being decoded is already held.
        ParameterChecks.checkNotNull(descriptor, "descriptor");
    }

    @Override
    public final String getTag(TypeMetadata descriptor, int index) {
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        // Integer division pairs the two positions of each entry, so positions 2 and 3 both give
        // keys.get(1).
        return this.keys.get(index / 2);
    }
}
