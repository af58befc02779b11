package unnamed

import com.russhwolf.settings.Settings

/**
 * The app's key-value settings, with the lower-environment access flag read under the key the
 * managed configuration uses.
 */
class SettingsStore(private val settings: Settings) : Settings by settings {
    fun getLowerEnvironmentAccess(default: Boolean): Boolean =
        settings.getBoolean("com.daldario.genesyscloud.wfm.accessLowerEnvironments", default)
}
