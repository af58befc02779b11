package unnamed

class ObjectToLookupEntryListToken : TypeToken<FlowCollector3<Any, List<@JvmWildcard LookupEntry>>>()
