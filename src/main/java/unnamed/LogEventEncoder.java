package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor logSourceField;
    public static final FieldDescriptor logEventDroppedField;

    static {
        INSTANCE = new LogEventEncoder();
        // logSource is registered with 1 and logEventDropped with 2. Keep both numbers distinct
        // and unchanged, because the encoded output depends on them.
        HashMap logSourceAnnotations = StringFormatter.mapOf(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        logSourceField = new FieldDescriptor("logSource",
                AnnotationBuilder.toAnnotations(logSourceAnnotations));
        HashMap logEventDroppedAnnotations = StringFormatter.mapOf(Protobuf.class, new com.google.firebase.encoders.proto.a(2));
        logEventDroppedField = new FieldDescriptor("logEventDropped",
                AnnotationBuilder.toAnnotations(logEventDroppedAnnotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEvent value = (LogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        String str = value.logSource;
        // Fields are added in the order of their descriptors.
        context.add(logSourceField, str);
        context.add(logEventDroppedField, value.logEventDropped);
    }
}
