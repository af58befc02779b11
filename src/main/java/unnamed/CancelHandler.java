package unnamed;

public final class CancelHandler extends CancelHandlerBase  {
    public final kotlinx.coroutines.d continuation;

    public CancelHandler(kotlinx.coroutines.d continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        Unit unit = Unit.a;
        this.continuation.u(unit);
    }
}
