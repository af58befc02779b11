/*
 * Job completion handler that resumes the held continuation with Unit whatever the cause, so the
 * waiting coroutine continues after both normal and failed completion.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobNode;

public final class CancelHandler extends JobNode  {
    public final CancellableContinuation continuation;

    public CancelHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
    }
}
