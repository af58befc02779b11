/*
 * Wraps a Ktor ByteReadChannel as an OkHttp request body: when OkHttp writes the request, the
 * channel is read as an InputStream-backed source and copied into the sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ChannelContent(
    val contentLength: Long?,
    val channelProvider: () -> ByteReadChannel,
) : RequestBody() {

    /**
     * A null length becomes -1, which OkHttp treats as an unknown length.
     */
    override fun contentLength(): Long = contentLength ?: -1

    override fun contentType(): MediaType? = null

    override fun writeTo(sink: BufferedSink) {
        try {
            // The provider is invoked on every writeTo call, and use closes the source once the
            // copy ends or fails.
            channelProvider().toInputStream(null).source().use {
                sink.writeAll(it)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped so the caller only sees an IOException
            throw StreamAdapterIOException(e)
        }
    }

}
