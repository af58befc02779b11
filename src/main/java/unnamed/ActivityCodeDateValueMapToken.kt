/*
 * Type token for a KeyedCache from activity code id to per-Date values.
 */
package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import korlibs.time.Date

class ActivityCodeDateValueMapToken : TypeToken<KeyedCache<ActivityCode.ActivityCodeId, Map<Date, @JvmWildcard DateValue>>>()
