package unnamed

import com.daldario.tempo.domain.entities.Shift
import korlibs.time.YearMonth

class ShiftsByMonthToken : TypeToken<FlowCollector3<YearMonth, Map<Shift.Id, @JvmWildcard Shift>>>()
