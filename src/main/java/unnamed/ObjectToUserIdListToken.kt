/*
 * Type token for a KeyedCache from Any to a UserId list.
 */
package unnamed

class ObjectToUserIdListToken : TypeToken<KeyedCache<Any, List<@JvmWildcard UserId>>>()
