/*
 * Type token for a KeyedCache from Any to UserTimeOffRequests.
 */
package unnamed

import com.daldario.tempo.domain.entities.UserTimeOffRequests

class ObjectToUserTimeOffRequestsToken : TypeToken<KeyedCache<Any, UserTimeOffRequests>>()
