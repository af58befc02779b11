package unnamed;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements ValueEncoder {
    
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
    public static final EncoderField messagingClientEventExtensionDescriptor = EncoderField.named("messagingClientEventExtension");
    
    /**
     * Writes the extension as one field holding its client event. Any other argument types fail
     * with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        ClientEventExtension extension = (ClientEventExtension) obj;
        EncoderContext context = (EncoderContext) dataEncoder;
        context.add(messagingClientEventExtensionDescriptor, extension.getClientEvent());
    }
}
