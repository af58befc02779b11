/*
 * Firebase encoder that writes a LogSourceMetrics as two protobuf fields: the log source string
 * under tag 1 and the list of dropped-event records under tag 2. The static initializer builds the
 * one shared INSTANCE and both field descriptors once.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor logSourceField;
    public static final FieldDescriptor logEventDroppedField;

    static {
        INSTANCE = new LogEventEncoder();
        logSourceField = FieldDescriptor.builder("logSource")
                .withProperty(AtProtobuf.builder().tag(1).build()).build();
        logEventDroppedField = FieldDescriptor.builder("logEventDropped")
                .withProperty(AtProtobuf.builder().tag(2).build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogSourceMetrics value = (LogSourceMetrics) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        String str = value.getLogSource();
        context.add(logSourceField, str);
        context.add(logEventDroppedField, value.getLogEventDroppedList());
    }
}
