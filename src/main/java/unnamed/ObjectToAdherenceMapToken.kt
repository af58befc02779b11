package unnamed

import com.daldario.tempo.domain.entities.AdherenceExplanation

class ObjectToAdherenceMapToken : TypeToken<FlowCollector3<Any, Map<AdherenceExplanation.Id, @JvmWildcard AdherenceExplanation>>>()
