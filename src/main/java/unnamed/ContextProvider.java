/*
 * Lazy supplier that, depending on kind, returns either the wrapped context cast to the messaging
 * service type or the context's cache directory, creating that directory if it is absent.
 */
package unnamed;

import android.content.Context;

import com.daldario.purecloud.wfmandroid.WfmMobileFirebaseMessagingService;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {

    /**
     * Selects what invoke returns: 0 gives the context itself, and any other value gives the
     * cache directory.
     */
    public final int kind;
    public final Context context;

    public ContextProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException unless the context is that service.
                return (WfmMobileFirebaseMessagingService) context;
            default:

                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    // The result of mkdirs is ignored, so the File is returned whether the
                    // directory already existed or was just created.
                    cacheDir.mkdirs();
                    return cacheDir;
                }

                throw new IllegalStateException("cacheDir == null");
        }
    }
}
