/*
 * Type token for a KeyedCache from YearMonth to a PublishedSchedule list.
 */
package unnamed

import korlibs.time.YearMonth

class YearMonthToItemListToken : TypeToken<KeyedCache<YearMonth, List<@JvmWildcard PublishedSchedule>>>()
