/*
 * Reads one emoji entry from a FlatBuffers-style byte buffer. getAccessor finds the entry at index
 * offset in the source's metadata list and points a reusable per-thread reader at it. The
 * codepoint methods then read field 16 of that entry as a vector of ints. All instances share the
 * reader, so each getAccessor call repositions it. A reader returned earlier must not be used
 * after another instance's call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public final EmojiMetadataSource source;
    public final int offset;
    public volatile int status = 0;

    /**
     * Shared by every instance, so each thread reuses one reader instead of allocating one per
     * lookup.
     */
    public static final ThreadLocal<EmojiMetadataEntry> threadAccessor = new ThreadLocal<>();

    public CodepointTable(EmojiMetadataSource source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    public final int getCodepoint(int j) {
        FlatBufferTable _bb = getAccessor();
        // fieldOffset gives 0 when the field is absent, and then the method returns 0.
        int o = _bb.fieldOffset(16);
        if (o != 0) {
            ByteBuffer buffer = _bb.buffer;
            int vector = o + _bb.position;
            // The int at vector is an offset relative to itself, the +4 skips the length word, and
            // element j is 4*j bytes further on. For example, with vector at 100 holding 20, data
            // starts at 124 and element 2 is read at 132.
            return buffer.getInt(j * 4 + (buffer.getInt(vector) + vector + 4));
        }
        return 0;
    }

    public final int getCodepointCount() {
        FlatBufferTable _bb = getAccessor();
        int o = _bb.fieldOffset(16);
        if (o != 0) {
            int vector = o + _bb.position;
            int a = _bb.buffer.getInt(vector) + vector;
            // The first int of the vector is its element count, so an absent field counts as 0.
            return _bb.buffer.getInt(a);
        }
        return 0;
    }

    public final EmojiMetadataEntry getAccessor() {
        EmojiMetadataEntry _bb = threadAccessor.get();
        if (_bb == null) {
            _bb = new EmojiMetadataEntry();
            threadAccessor.set(_bb);
        }
        FlatBufferTable __vector = this.source.metadataList;
        // If the list field is absent, the reader comes back still positioned wherever its last
        // use left it.
        int j = __vector.fieldOffset(6);
        if (j != 0) {
            int start = j + __vector.position;
            int vector = __vector.buffer.getInt(start) + start + 4;
            int element = offset * 4 + vector;
            // Each list slot holds an offset relative to the slot itself, which gives the table's
            // absolute start a.
            int a = __vector.buffer.getInt(element) + element;
            ByteBuffer indirect = __vector.buffer;
            _bb.buffer = indirect;
            if (indirect != null) {
                _bb.position = a;
                // A table begins with a signed offset back to its vtable, and the vtable's first
                // short is its size.
                _bb.vtableStart = a - indirect.getInt(a);
                _bb.vtableSize = _bb.buffer.getShort(_bb.vtableStart);
            } else {
                _bb.position = 0;
                _bb.vtableStart = 0;
                _bb.vtableSize = 0;
            }
        }
        return _bb;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatBufferTable __vector = this.getAccessor();
        int o = __vector.fieldOffset(4);
        // The id is printed in hex, and as 0 when field 4 is absent.
        sb.append(Integer.toHexString(o != 0 ? __vector.buffer.getInt(o + __vector.position) : 0));
        sb.append(", codepoints:");
        // getCodepointCount and getCodepoint each reposition the shared reader, but both land on
        // this same entry.
        final int end = this.getCodepointCount();
        for (int i = 0; i < end; i++) {
            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
