/*
 * Encodes a time window for Firebase's encoder framework, writing its start and end milliseconds
 * as protobuf fields with tags 1 and 2 through a shared singleton.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldDescriptor endMsDescriptor;
   public static final FieldDescriptor startMsDescriptor;

   static {
      // The descriptors are built once in the static block and shared by every encode call.
      startMsDescriptor = FieldDescriptor.builder("startMs").withProperty(AtProtobuf.builder().tag(1).build()).build();
      endMsDescriptor = FieldDescriptor.builder("endMs").withProperty(AtProtobuf.builder().tag(2).build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any value other than a TimeWindow fails with ClassCastException; start is written before
      // end.
      TimeWindow range = (TimeWindow)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      long startMs = range.getStartMs();
      encoderContext.add(startMsDescriptor, startMs);
      encoderContext.add(endMsDescriptor, range.getEndMs());
   }
}
