package unnamed

/**
 * A plain String keys each LookupEntry value.
 */
class StringToLookupEntryToken : TypeToken<FlowCollector3<String, LookupEntry>>()
