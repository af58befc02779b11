/*
 * Holds the parsed description of a lite protobuf message: its default instance, its encoded info
 * string, its object table and a flags value decoded from the start of the string. The flags tell
 * which syntax the message uses and whether it uses the message-set wire format.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class RawMessageInfo implements ProtoMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are a variable-length value: each char at or above 0xD800 carries 13 more bits.
        char firstChar = info.charAt(0);
        // 55296 is 0xD800 and 8191 masks the low 13 bits. For info starting 0xE001 then 0x0005,
        // value is 1 and flags become 5 << 13 | 1 = 40961. An empty info string makes charAt
        // throw.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        int value = firstChar & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar < 55296) {
                this.flags = (nextChar << shift) | value;
                return;
            }
            value |= (nextChar & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // Bit value 2 marks the message-set wire format.
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        // Bit value 1 set means PROTO2 and clear means PROTO3.
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }
}
