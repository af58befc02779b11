/*
 * Type token for a KeyedCache keyed by an activity code id and WDate pair, holding TimeOffBalance;
 * both pair members carry @JvmWildcard.
 */
package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.TimeOffBalance
import korlibs.time.wrapped.WDate
import kotlin.Pair

class ActivityCodeWDateToBalanceToken : TypeToken<KeyedCache<Pair<@JvmWildcard ActivityCode.ActivityCodeId, @JvmWildcard WDate>, TimeOffBalance>>()
