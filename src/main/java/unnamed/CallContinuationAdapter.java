package unnamed;

import java.io.IOException;

/**
 * Bridges an HttpCall callback to a continuation. invoke cancels the call and swallows any
 * exception thrown by cancel().
 */
public final class CallContinuationAdapter implements HttpCallback, DiFactory {
    public final HttpCall call;
    public final kotlinx.coroutines.d continuation;

    public CallContinuationAdapter(HttpCall call, kotlinx.coroutines.d continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.a;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        // Failures from a call already cancelled are not forwarded.
        if (!call.isCanceled()) {
            this.continuation.u(kotlin.b.a(e));
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        // Responses are forwarded without a cancellation check.
        this.continuation.u(response);
    }
}
