/*
 * Type token for a KeyedCache from String to ChannelTopicEntityListing.
 */
package unnamed

import com.daldario.cloud.models.ChannelTopicEntityListing

class StringToChannelTopicEntityListingToken : TypeToken<KeyedCache<String, ChannelTopicEntityListing>>()
