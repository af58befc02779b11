/*
 * Wraps one delegate object, chosen by constructor. Every accessor casts delegate to
 * MeasurementSettings, so accessors work only on instances built from a MeasurementSettings. The
 * other constructors store a TaskResult, an application Context, a BottomNavigationView or a
 * material internal object, and accessors on those throw ClassCastException.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ServiceDelegate implements ServiceHost {

    public ServiceDelegate() {
        // The no-argument form stores a fresh TaskResult.
        this.delegate = new TaskResult<>();
    }

    public ServiceDelegate(Service service) {
        Preconditions2.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);

        // Keeps the application context rather than the service itself.
        delegate = applicationContext;
    }

    public ServiceDelegate(MeasurementSettings delegate) {
        Preconditions2.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Only the bottom navigation view is stored; the layout argument is not kept.
     */
    public ServiceDelegate(LinearLayout linearLayout, BottomNavigationView bottomNav) {
        this.delegate = bottomNav;
    }

    public ServiceDelegate(com.google.android.material.internal.a delegate) {
        this.delegate = delegate;
    }

    public final Object delegate;

    @Override
    public Context getContext() {
        return ((MeasurementSettings) delegate).context;
    }

    @Override
    public CrashlyticsLogger getCrashlyticsLogger() {
        return ((MeasurementSettings) delegate).crashlyticsLogger;
    }

    public AppStore getAppStore() {
        return ((MeasurementSettings) delegate).appStore;
    }

    public SettingsStore getSettings() {
        SettingsStore settings = ((MeasurementSettings) delegate).settingsStore;
        // Settings and analytics pass through ensureInitialized, while the logger and task runner
        // pass through ensureActive. Context, Crashlytics logger, app store and comparator utils
        // are returned without either check.
        MeasurementSettings.ensureInitialized(settings);
        return settings;
    }

    public Analytics getAnalytics() {
        Analytics analytics = ((MeasurementSettings) delegate).analytics;
        MeasurementSettings.ensureInitialized(analytics);
        return analytics;
    }

    @Override
    public ComparatorUtils getComparatorUtils() {
        return ((MeasurementSettings) delegate).comparatorUtils;
    }

    public void flushEvents() {
        TaskRunner taskRunner = ((MeasurementSettings) delegate).taskRunner;
        MeasurementSettings.ensureActive(taskRunner);
        taskRunner.flush();
    }

    @Override
    public Logger2 getLogger() {
        Logger2 logger = ((MeasurementSettings) delegate).logger;
        MeasurementSettings.ensureActive(logger);
        return logger;
    }

    @Override
    public TaskRunner getTaskRunner() {
        TaskRunner taskRunner = ((MeasurementSettings) delegate).taskRunner;
        MeasurementSettings.ensureActive(taskRunner);
        return taskRunner;
    }
}
