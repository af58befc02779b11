package unnamed;

public interface Channel2<E> extends ElementSender<E>, Channel3<E> {
    public final static ChannelDefaults Companion = ChannelDefaults.INSTANCE;

    public static final class ChannelDefaults {
        public static final ChannelDefaults INSTANCE = new ChannelDefaults();
        /**
         * Defaults to 64 when the system property is not set. Values are bounded to between 1 and
         * 2147483646.
         */
        public static final int CHANNEL_DEFAULT_CAPACITY = (int) Compose.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
