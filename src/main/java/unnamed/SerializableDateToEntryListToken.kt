/*
 * Type token for a KeyedCache from LocalDate to a PossibleShift list.
 */
package unnamed

import kotlinx.datetime.LocalDate

class SerializableDateToEntryListToken : TypeToken<KeyedCache<LocalDate, List<@JvmWildcard PossibleShift>>>()
