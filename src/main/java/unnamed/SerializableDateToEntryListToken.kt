package unnamed

class SerializableDateToEntryListToken : TypeToken<FlowCollector3<SerializableDate, List<@JvmWildcard PossibleShift>>>()
