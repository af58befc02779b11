package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher implements Launcher {
    public final Context context;

    public ActivityLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns Unit on success. Any Throwable from startActivity is caught and passed to kotlin.ResultKt.createFailure
     * instead of propagating.
     */
    @Override
    public final Object launch(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        Object result;
        try {
            this.context.startActivity(intent);
            result = KotlinUnit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }

        return result;
    }
}
