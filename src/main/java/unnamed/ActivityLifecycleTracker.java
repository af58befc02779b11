/*
 * Relays activity pauses and resumes to a static session listener as backgrounded and foregrounded
 * events, while the other lifecycle callbacks only check their arguments. A resume that finds no
 * listener sets sessionNotStarted, so that state can be read later; a pause without a listener is
 * simply dropped.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    public static com.google.firebase.sessions.SessionLifecycleClient sessionsListener;
    /**
     * Set to true by a resume that found no listener; nothing here ever sets it back to false.
     */
    public static boolean sessionNotStarted;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Read once into a local so the null check and the call use the same listener.
        com.google.firebase.sessions.SessionLifecycleClient sessionsListener2 = sessionsListener;
        if (sessionsListener2 != null) {
            sessionsListener2.backgrounded();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.google.firebase.sessions.SessionLifecycleClient sessionsListener2 = sessionsListener;
        // unit stays null only when no listener was notified, and that is the case that sets the
        // flag below.
        KotlinUnit unit = null;
        if (sessionsListener2 != null) {
            sessionsListener2.foregrounded();
            unit = KotlinUnit.INSTANCE;
        }
        if (unit == null) {
            sessionNotStarted = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
