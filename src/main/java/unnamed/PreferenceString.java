/*
 * Caches one SharedPreferences string. The first getValue reads the key, giving null if it is
 * absent, and later calls return the cache; setValue writes with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString {
    public final String key;
    public final PreferenceStore preferences;
    public String cachedValue;
    public boolean loaded;

    public PreferenceString(PreferenceStore preferences, String key) {
        this.preferences = preferences;
        Preconditions2.checkNotNull(key);
        this.key = key;
    }

    public final String getValue() {
        // The loaded flag, not a null test, marks the read, so an absent key is still read only
        // once.
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getSharedPreferences().getString(key, null);
        }
        return cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        cachedValue = value;
    }
}
