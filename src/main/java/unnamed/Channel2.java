/*
 * Joins the send and receive channel interfaces into one type and exposes the default buffer
 * capacity through its companion.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.SystemPropsKt;

public interface Channel2<E> extends SendChannel<E>, ReceiveChannel<E> {
    public final static ChannelDefaults Companion = ChannelDefaults.INSTANCE;

    public static final class ChannelDefaults {
        public static final ChannelDefaults INSTANCE = new ChannelDefaults();
        /**
         * Read once from the kotlinx.coroutines.channels.defaultBuffer system property, 64 when
         * unset; systemProp rejects a value outside 1..2147483646.
         */
        public static final int CHANNEL_DEFAULT_CAPACITY = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
