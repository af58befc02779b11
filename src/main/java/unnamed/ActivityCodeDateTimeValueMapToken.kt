/*
 * Type token for a KeyedCache from activity code id to per-DateTime values.
 */
package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import korlibs.time.DateTime

class ActivityCodeDateTimeValueMapToken : TypeToken<KeyedCache<ActivityCode.ActivityCodeId, Map<DateTime, @JvmWildcard DateTimeValue>>>()
