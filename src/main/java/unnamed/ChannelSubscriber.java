package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelSubscriber<E> extends ChannelCoroutine<E> implements
        ProducerScope<E> {
    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // The failure goes to the coroutine exception handler only when closing the channel returns
        // false and the cancellation was not already handled.
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public final void onCompleted(Unit item) {
        // The item is ignored; completion closes the channel with a null cause.
        get_channel().close((Throwable) null);
    }

    // ProducerScope.getChannel() is ChannelCoroutine's own (also this).
    public final ChannelSubscriber asSubscriber() {
        return this;
    }

    public ChannelSubscriber(CoroutineContext parentContext, BufferedChannel bufferedChannel, boolean initParentJob, boolean active) {
        super(parentContext, bufferedChannel, initParentJob, active);
    }
}
