/*
 * Protobuf-lite message operations. It reports the serialized size and writes the message to a
 * ByteString or a CodedOutputStream. It also creates builders, either fresh or pre-filled from
 * this message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;

public interface ProtoMessage extends MessageLiteOrBuilder {
    GeneratedMessageLite.Builder newBuilder();

    int getSerializedSize();

    GeneratedMessageLite.Builder toBuilder();

    ByteString toByteString();

    void writeTo(final CodedOutputStream p0);
}
