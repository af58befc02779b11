package unnamed

import korlibs.time.YearMonth

class YearMonthToItemListToken : TypeToken<FlowCollector3<YearMonth, List<@JvmWildcard PublishedSchedule>>>()
