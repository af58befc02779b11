/*
 * Listens for shared-preference changes and, only when the key is IABTCF_TCString, logs a note and
 * schedules the owning service's delayed task with a 500 argument.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public com.google.android.gms.measurement.internal.f service;


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        com.google.android.gms.measurement.internal.f owner = this.service;
        // Only the key is checked, not the new value, so other keys do nothing.
        if ("IABTCF_TCString".equals(key)) {
            owner.i().L.c("IABTCF_TCString change picked up in listener.");
            DelayedTask dmaListener = owner.S;
            Preconditions2.checkNotNull(dmaListener);
            dmaListener.schedule(500L);
        }

    }
}
