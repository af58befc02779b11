/*
 * Type token for a KeyedCache from Any to Boolean flags per FeatureToggle.
 */
package unnamed

import com.daldario.tempo.domain.entities.FeatureToggle

class ObjectToFeatureToggleMapToken : TypeToken<KeyedCache<Any, Map<FeatureToggle, @JvmWildcard Boolean>>>()
