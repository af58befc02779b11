package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Basic implementation that is a no-op for all callbacks. */
open class NoOpActivityCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * Every callback is empty, so subclasses override only what they need and may skip super
     * calls.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //no-op
    }

    override fun onActivityStarted(activity: Activity) {
        //no-op
    }

    override fun onActivityResumed(activity: Activity) {
        //no-op
    }

    override fun onActivityPaused(activity: Activity) {
        //no-op
    }

    override fun onActivityStopped(activity: Activity) {
        //no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        //no-op
    }
}
