package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldDescriptor endMsDescriptor;
   public static final FieldDescriptor startMsDescriptor;

   static {
      // startMs is registered with Protobuf annotation value 1 and endMs with 2. These numbers
      // identify the fields in the encoded output.
      HashMap startMsProperties = StringFormatter.annotationMap(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
      startMsDescriptor = new FieldDescriptor("startMs", MapUtils.copyOf(startMsProperties));
      HashMap endMsProperties = StringFormatter.annotationMap(Protobuf.class, new com.google.firebase.encoders.proto.a(2));
      endMsDescriptor = new FieldDescriptor("endMs", MapUtils.copyOf(endMsProperties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Unchecked casts: any other value type throws ClassCastException.
      TimeRange range = (TimeRange)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      long startMs = range.startMs;
      encoderContext.add(startMsDescriptor, startMs);
      encoderContext.add(endMsDescriptor, range.endMs);
   }
}
