package unnamed

import kotlinx.datetime.LocalDate

class SerializableDateToEntryListToken : TypeToken<FlowCollector3<LocalDate, List<@JvmWildcard PossibleShift>>>()
