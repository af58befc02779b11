/*
 * Applies an activity-resume event at a given timestamp to its owning tracker. It checks the
 * worker thread and initialization, logs the time, and resets the session timer when the tracker
 * counts as paused. It then drops any pending pause task, clears both pause markers, may retry
 * trigger URI registration, and starts a session if measurement is enabled. The timer, the pause
 * scheduler and the session starter are all reached through the one owner on its worker thread.
 */
package unnamed;

public final class ActivityResumeTask implements Runnable {
    public final long timestamp;
    public final ActivityLifecycleTracker owner;

    public ActivityResumeTask(ActivityLifecycleTracker owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.owner;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        Logger2 logger = tracker.getLogger();
        long time = this.timestamp;
        Long boxedTime = time;
        logger.verbose.logWithValue(boxedTime, "Activity resumed, time");
        MeasurementSettings settings = (MeasurementSettings) tracker.host;
        boolean resumeFlagEnabled = settings.config.isFeatureEnabled(null, FeatureFlags.sessionResumeFlag);
        MeasurementConfig config = settings.config;
        SessionTimer timer = tracker.sessionTimer;
        // The pause signal that gates the timer reset depends on sessionResumeFlag: with the flag
        // on it is the in-memory isPaused field, with it off the persisted pausedFlag preference.
        // isAlwaysEnabled bypasses both. A reset cancels the timeout task and sets both start and
        // last time to the resume timestamp.
        if (resumeFlagEnabled) {
            if (config.isAlwaysEnabled() || tracker.isPaused) {
                timer.tracker.checkOnWorkerThread();
                timer.timeoutTask.cancel();
                timer.startTime = time;
                timer.lastTime = time;
            }
        } else if (config.isAlwaysEnabled() || tracker.getPreferences().pausedFlag.get()) {
            timer.tracker.checkOnWorkerThread();
            timer.timeoutTask.cancel();
            timer.startTime = time;
            timer.lastTime = time;
        }

        // The pending pause task is removed from the handler before the pause markers are cleared,
        // so a pause scheduled earlier does not run after this resume.
        PauseScheduler scheduler = tracker.pauseScheduler;
        ActivityLifecycleTracker scheduledTracker = (ActivityLifecycleTracker)scheduler.owner;
        scheduledTracker.checkOnWorkerThread();
        PauseTask pendingTask = (PauseTask)scheduler.pendingTask;
        if (pendingTask != null) {
            scheduledTracker.handler.removeCallbacks(pendingTask);
        }

        scheduledTracker.getPreferences().pausedFlag.set(false);
        scheduledTracker.checkOnWorkerThread();
        scheduledTracker.isPaused = false;
        if (((MeasurementSettings) scheduledTracker.host).config.isFeatureEnabled(null, FeatureFlags.triggerUriRetryFlag) && scheduledTracker.getTriggerUriManager().K) {
            scheduledTracker.getLogger().verbose.log("Retrying trigger URI registration in foreground");
            scheduledTracker.getTriggerUriManager().J();
        }

        SessionStarter starter = tracker.sessionStarter;
        starter.component.checkOnWorkerThread();
        MeasurementComponent component = starter.component;
        // A session is started only when the host settings report measurement as enabled. It uses
        // the current wall-clock time, not the resume timestamp.
        if (((MeasurementSettings) component.host).isEnabled()) {
            ((MeasurementSettings) component.host).clock.getClass();
            starter.startSession(false, System.currentTimeMillis());
        }
    }
}
