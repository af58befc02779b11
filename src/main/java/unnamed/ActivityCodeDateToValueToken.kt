package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import korlibs.time.Date
import kotlin.Pair

class ActivityCodeDateToValueToken : TypeToken<FlowCollector3<Pair<@JvmWildcard ActivityCode.ActivityCodeId, @JvmWildcard Date>, AvailableTimeOffSlot>>()
