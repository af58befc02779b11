/*
 * Captures the suspend map-to-Result function type, keeping its generic arguments for runtime
 * lookup.
 */
package unnamed

import com.daldario.tempo.domain.entities.TopicTypes

class TopicTypesMapType : TypeToken<suspend (Map<String, TopicTypes>) -> Result<ChannelData?>>()
