/*
 * Source of measurement settings: a local config, a remote config and an enabled switch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzln;

public interface MeasurementConfigProvider {
   MeasurementConfig getConfig();

   zzln getRemoteConfig();

   boolean isEnabled();
}
