package unnamed

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException

/**
 * Wraps a ktor ByteReadChannel as a request body and copies it into the sink when written.
 */
class ChannelContent(
    val contentLength: Long?,
    val channelProvider: Supplier2<ByteReadChannel>,
) : BaseRequestBody() {

    /**
     * A null length is reported as -1, the usual marker for an unknown length.
     */
    override fun contentLength(): Long = contentLength ?: -1

    override fun contentType(): MediaType? = null

    override fun writeTo(sink: Sink) {
        try {
            // A channel is requested from the provider on each write; use closes the source even
            // when copying fails.
            Okio.source(io.ktor.utils.io.jvm.javaio.a(null, channelProvider.get())).use {
                sink.writeAll(it)
            }
        } catch (e: IOException) {
            // IOExceptions pass through unchanged so they are not wrapped a second time.
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped so the caller only sees an IOException
            throw StreamAdapterIOException(e)
        }
    }

}
