package unnamed

import com.daldario.tempo.domain.entities.ActivityCode

class ObjectToActivityCodeMapToken : TypeToken<FlowCollector3<Any, Map<ActivityCode.ActivityCodeId, @JvmWildcard ActivityCode>>>()
