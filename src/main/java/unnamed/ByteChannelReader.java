/*
 * Combines ktor's ByteReadChannel with ChannelHandle in one type, adding no members.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

@InternalUse
public interface ByteChannelReader extends ByteReadChannel, ChannelHandle {
}
