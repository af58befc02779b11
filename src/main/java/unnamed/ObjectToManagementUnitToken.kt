/*
 * Type token for a KeyedCache from Any to one ManagementUnit.
 */
package unnamed

import com.daldario.tempo.domain.entities.ManagementUnit

class ObjectToManagementUnitToken : TypeToken<KeyedCache<Any, ManagementUnit>>()
