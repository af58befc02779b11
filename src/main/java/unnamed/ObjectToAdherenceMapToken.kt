/*
 * Type token for a KeyedCache from Any to adherence explanations by Id.
 */
package unnamed

import com.daldario.tempo.domain.entities.AdherenceExplanation

class ObjectToAdherenceMapToken : TypeToken<KeyedCache<Any, Map<AdherenceExplanation.Id, @JvmWildcard AdherenceExplanation>>>()
