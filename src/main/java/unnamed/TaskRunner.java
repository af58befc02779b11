/*
 * Runnable whose work is chosen by kind. Kind 0 runs a DeferredAction, kind 1 fails a
 * PendingResult with a TIMEOUT IOException, and any other kind applies background handling for a
 * SessionRefreshTask. target must hold the matching type before run, or the cast fails.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzo;

import java.io.IOException;

public final class TaskRunner implements Runnable {
    public final int kind;
    public Object target;

    /**
     * Sets kind 2 but leaves target null, so target has to be assigned before run; otherwise
     * reading task.owner throws NullPointerException.
     */
    public TaskRunner() {
        this.kind = 2;
    }

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ((DeferredAction)this.target).execute();
                return;
            }
            case 1: {
                IOException timeout = new IOException("TIMEOUT");
                // The warning is logged only when trySetException returns true; a false result is
                // not reported.
                if(((PendingResult)this.target).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            default: {
                // the app moved to the background
                SessionRefreshTask task = (SessionRefreshTask)this.target;
                ServiceRef owner = task.owner;
                ((SessionLifecycle)owner.service).h();
                SessionLifecycle lifecycle = (SessionLifecycle)owner.service;
                lifecycle.i().verbose.log("Application going to the background");
                lifecycle.f().backgroundFlag.set(true);
                lifecycle.h();
                lifecycle.inBackground = true;
                MeasurementScion scion = (MeasurementScion)lifecycle.y_2;
                // Session work is skipped when isDisabled() is true, but the log lines and the
                // notify check below still run.
                if(!scion.config.isDisabled()) {
                    long endTime = task.endTime;
                    SessionTracker tracker = lifecycle.sessionTracker;
                    // UPDATE_SESSION_FIRST only swaps the order: update then cancel the idle
                    // timer, or cancel then update. Both orders use the task's endTime.
                    if(scion.config.getBoolean(null, MeasurementFlags.UPDATE_SESSION_FIRST)) {
                        tracker.update(false, false, endTime);
                        tracker.idleTimer.cancel();
                    }
                    else {
                        tracker.idleTimer.cancel();
                        tracker.update(false, false, endTime);
                    }
                }
                // This log uses startTime, while the session update above used endTime.
                lifecycle.i().debug.logWithValue(task.startTime, "Application backgrounded at: timestamp_millis");
                if(scion.config.getBoolean(null, MeasurementFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                    com.google.android.gms.measurement.internal.f f1 = lifecycle.j();
                    f1.h();
                    f1.n();
                    MeasurementScion serviceScion = (MeasurementScion)f1.y_2;
                    // The same flag is checked again, this time on the scion reached through j().
                    if(serviceScion.config.getBoolean(null, MeasurementFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                        MeasurementServiceClient client = ServiceLookup.clientOf(serviceScion);
                        // Posts when the client is disconnected or its version is at or above
                        // 0x3B328; a connected client below that gets nothing.
                        if(!client.isConnected() || client.utils().clientVersion() >= 0x3B328) {
                            MeasurementServiceClient client1 = ServiceLookup.clientOf(serviceScion);
                            zzo zzo0 = client1.buildConfig(true);
                            client1.post(new ServiceNotifyTask(client1, zzo0));
                        }
                    }
                }
                return;
            }
        }
    }
}
