/*
 * A one-shot value context for a proto encoder: it writes at most one string or boolean value for
 * the current field descriptor, then refuses further values.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
  public final com.google.firebase.encoders.proto.b encoder;
  public boolean valueSet = false;
  /**
   * Field the value is written to; no method here assigns it, so it must be set before add.
   */
  public FieldDescriptor fieldDescriptor;
  public boolean inlineFlag = false;

  public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b encoder) {
    this.encoder = encoder;
  }

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    // valueSet is never cleared, so a second add of either kind on one instance throws
    // EncodingException.
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueSet = true;
    encoder.h(fieldDescriptor, value, inlineFlag);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    valueSet = true;
    // Booleans are written as integers, true as 1 and false as 0.
    encoder.c(fieldDescriptor, value ? 1 : 0, inlineFlag);
    return this;
  }
}
