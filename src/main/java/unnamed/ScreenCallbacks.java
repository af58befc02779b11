/*
 * Declares callbacks that take a MainActivity or DestinationInitialize, start, stop and release
 * operations, and queries for readiness and an untyped state.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.MainActivity;
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize;

public interface ScreenCallbacks {
    void attachActivity(MainActivity mainActivity);
    void bindDestination(DestinationInitialize destinationInitialize);
    Object getState();
    boolean isReady();
    void release();
    void start();
    void stop();
    void unbindDestination(DestinationInitialize destinationInitialize);
}
