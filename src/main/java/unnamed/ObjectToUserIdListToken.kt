package unnamed

class ObjectToUserIdListToken : TypeToken<FlowCollector3<Any, List<@JvmWildcard UserId>>>()
