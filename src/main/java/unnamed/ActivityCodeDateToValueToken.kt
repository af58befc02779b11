/*
 * Type token for a KeyedCache keyed by an activity code id and Date pair, holding
 * AvailableTimeOffSlot.
 */
package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import korlibs.time.Date
import kotlin.Pair

class ActivityCodeDateToValueToken : TypeToken<KeyedCache<Pair<@JvmWildcard ActivityCode.ActivityCodeId, @JvmWildcard Date>, AvailableTimeOffSlot>>()
