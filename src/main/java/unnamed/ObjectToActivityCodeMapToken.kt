/*
 * Type token for a KeyedCache from Any to activity codes by id.
 */
package unnamed

import com.daldario.tempo.domain.entities.ActivityCode

class ObjectToActivityCodeMapToken : TypeToken<KeyedCache<Any, Map<ActivityCode.ActivityCodeId, @JvmWildcard ActivityCode>>>()
