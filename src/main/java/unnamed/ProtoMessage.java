package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Lite protobuf message: its size, its byte form, stream writing, and fresh or prefilled builders.
 */
public interface ProtoMessage extends ProtoMessageOrBuilder {
    GeneratedMessageLite.a newBuilder();

    int getSerializedSize();

    GeneratedMessageLite.a toBuilder();

    ByteString toByteString();

    void writeTo(final CodedOutputStream p0);
}
