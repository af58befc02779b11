/*
 * Firebase encoder for MessagingClientEventExtension: it writes one field, named
 * messagingClientEventExtension, whose value is the extension's messaging client event. INSTANCE
 * is the shared encoder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements ObjectEncoder {
    
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
    public static final FieldDescriptor messagingClientEventExtensionDescriptor = FieldDescriptor.of("messagingClientEventExtension");
    
    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) dataEncoder;
        // The nested event is added as an object, so the context encodes it with whatever encoder
        // is registered for its type.
        context.add(messagingClientEventExtensionDescriptor, extension.getMessagingClientEvent());
    }
}
