/*
 * Holds a fixed collection of two coroutine exception handlers, the Android pre-handler and
 * AppExceptionHandler, built once when the class initializes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class CoroutineExceptionHandlers {
    public static final Collection<ExceptionHandlerLike> handlers;

    static {
        Iterator it;
        // Any failure while constructing the handlers is rethrown as ServiceConfigurationError,
        // which aborts class initialization.
        try {
            it = Arrays.asList(new ExceptionHandlerLike[]{new AndroidExceptionPreHandler(), new AppExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        handlers = (Collection) SequencesKt___SequencesKt.N(SequencesKt__SequencesKt.p(it));
    }
}
