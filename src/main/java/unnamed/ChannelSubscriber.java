package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelSubscriber<E> extends ChannelCoroutine implements
        ChannelListener<E> {
    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // The failure goes to the coroutine exception handler only when B.c returns false and the
        // cancellation was not already handled.
        if (!B.c(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(A, cause);
        }
    }

    @Override
    public final void onCompleted(Object item) {
        Unit unit = (Unit) item;
        // The item is ignored; completion passes a null cause to B.c.
        B.c((Throwable) null);
    }

    @Override
    public final ChannelSubscriber asSubscriber() {
        return this;
    }

    public ChannelSubscriber(kotlin.coroutines.d parentContext, BufferedChannel bufferedChannel, boolean initParentJob, boolean active) {
        super(parentContext, bufferedChannel, initParentJob, active);
    }
}
