/*
 * Adapts the platform MeasurementManager to suspending calls. Each method builds a
 * kotlinx.coroutines.d from the caller's continuation passed through IntrinsicsJvm.i and calls r()
 * on it. Where a method reaches the manager, it passes a new CallbackExecutor and
 * androidx.core.os.a.a of that object as the result callback, then returns its q() value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MeasurementApi {

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class MeasurementManagerImpl extends MeasurementApi {
        public final MeasurementManager measurementManager;

        public MeasurementManagerImpl(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The manager is looked up by class, and checkNotNullExpressionValue throws if
            // getSystemService returns null, so measurementManager is never null once the object
            // is constructed.
            Object systemService = context.getSystemService(MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
            MeasurementManager manager = (MeasurementManager) systemService;
            measurementManager = manager;
        }

        // Returns the value of q() as it is, with no COROUTINE_SUSPENDED check.
        public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            // A new CallbackExecutor is created for every call instead of being shared.
            measurementManager.getMeasurementApiStatus(new CallbackExecutor(), androidx.core.os.a.a(cancellableContinuationImpl));
            Object result = cancellableContinuationImpl.q();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }

        public Object deleteRegistrations(DeletionParams deletionRequest, Continuation<? super KotlinUnit> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            DeletionRequestFactory.create();
            throw null;
        }

        // attributionSource and inputEvent are handed to MeasurementManager.registerSource
        // unchanged.
        public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super KotlinUnit> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            measurementManager.registerSource(attributionSource, inputEvent, new CallbackExecutor(), androidx.core.os.a.a(cancellableContinuationImpl));
            Object result = cancellableContinuationImpl.q();
            // COROUTINE_SUSPENDED is passed back unchanged so the calling coroutine waits; any
            // other value from q() is replaced by KotlinUnit.INSTANCE, since this call returns no
            // result of its own.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return KotlinUnit.INSTANCE;
        }

        // Passes the trigger Uri unchanged to MeasurementManager.registerTrigger.
        public Object registerTrigger(Uri trigger, Continuation<? super KotlinUnit> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            measurementManager.registerTrigger(trigger, new CallbackExecutor(), androidx.core.os.a.a(cancellableContinuationImpl));
            Object result = cancellableContinuationImpl.q();
            // Same rule as registerSource: only the COROUTINE_SUSPENDED marker is returned as it
            // is.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return KotlinUnit.INSTANCE;
        }

        public Object registerWebSource(WebSourceParams sourceRegistrationRequest, Continuation<? super KotlinUnit> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            WebSourceRequestFactory.create();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerParams webSource, Continuation<? super KotlinUnit> continuation) {
            kotlinx.coroutines.d cancellableContinuationImpl;
            cancellableContinuationImpl = new kotlinx.coroutines.d<>(1, IntrinsicsJvm.i(continuation));
            cancellableContinuationImpl.r();
            WebTriggerRequestFactory.create();
            throw null;
        }
    }
}
