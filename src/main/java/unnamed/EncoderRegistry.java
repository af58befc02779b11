/*
 * Builds a shared ProtobufDataEncoder once, in the static initializer, mapping seven types (among
 * them log events, dropped events, log requests, client metrics and global metrics) to their
 * encoder singletons, plus a fallback encoder. Subclasses supply a ProtoEncoder through
 * getProtoEncoder.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class EncoderRegistry {

  public static final ProtobufDataEncoder registry;

  static {
    HashMap encoders = new HashMap<>();
    HashMap otherEncoders = new HashMap<>();
    ObjectEncoder fallbackEncoder = ((ProtobufDataEncoder.Builder) null).FALLBACK_ENCODER;
    // Each type registered in the first map is dropped from the second one.
    encoders.put(EncoderRegistry.class, RegistryEncoder.INSTANCE);
    otherEncoders.remove(EncoderRegistry.class);
    encoders.put(ProtoEncoder.class, ProtoEncoderImpl.INSTANCE);
    otherEncoders.remove(ProtoEncoder.class);
    encoders.put(ClientMetrics.class, TimeRangeEncoder.INSTANCE);
    otherEncoders.remove(ClientMetrics.class);
    encoders.put(LogEvent.class, LogEventEncoder.INSTANCE);
    otherEncoders.remove(LogEvent.class);
    encoders.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
    otherEncoders.remove(LogEventDropped.class);
    encoders.put(LogRequest.class, LogRequestEncoder.INSTANCE);
    otherEncoders.remove(LogRequest.class);
    encoders.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
    otherEncoders.remove(GlobalMetrics.class);
    // The encoder receives fresh copies of both maps, so it shares no map with the locals built
    // above.
    registry = new ProtobufDataEncoder(new HashMap<>(encoders), new HashMap<>(otherEncoders), fallbackEncoder);
  }

  public abstract ProtoEncoder getProtoEncoder();
}
