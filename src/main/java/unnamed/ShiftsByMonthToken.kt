/*
 * Type token for a KeyedCache from YearMonth to shifts by Shift.Id.
 */
package unnamed

import com.daldario.tempo.domain.entities.Shift
import korlibs.time.YearMonth

class ShiftsByMonthToken : TypeToken<KeyedCache<YearMonth, Map<Shift.Id, @JvmWildcard Shift>>>()
