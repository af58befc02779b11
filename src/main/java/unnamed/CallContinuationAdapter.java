/*
 * Bridges an OkHttp Call to a cancellable coroutine continuation. As a Callback it resumes the
 * continuation with the Response or the IOException, and as a Throwable handler it cancels the
 * call.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationAdapter implements Callback, Function1<Throwable, Unit> {
    public final Call call;
    public final CancellableContinuation<? super Response> continuation;

    public CallContinuationAdapter(Call call, CancellableContinuation<? super Response> continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        // Any exception thrown by cancel() is swallowed, so the cancellation handler itself never
        // throws.
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure of a call that has been canceled is not passed on, so the continuation is not
        // resumed with that IOException.
        if (!call.isCanceled()) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }
}
