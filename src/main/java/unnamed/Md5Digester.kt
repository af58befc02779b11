/*
 * Provides the static md5Hex, which turns the i text of a ktor URL value into bytes, hashes them
 * with MD5 and passes the digest to io.ktor.util.b.b for encoding.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.jvm.internal.ContinuationImpl

class Md5Digester : HttpRequestSender {
    companion object {
        /**
         * Computes the MD5 digest of the URL's text and encodes it as a string.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun md5Hex(k1: io.ktor.http.k): String {
            // getInstance throws NoSuchAlgorithmException if the platform has no MD5 provider. The
            // @Throws annotation makes Java callers handle that case.
            val digester = MessageDigest.getInstance("MD5")
            // MD5 always yields 16 bytes, so the encoded result has the same length whatever the
            // length of the text.
            return io.ktor.util.b.b(digester.digest(TextBytes.encode(k1.i)))
        }
    }

    override fun fetch(
        url: io.ktor.http.k,
        continuation: ContinuationImpl
    ): Any? {
        throw NullPointerException()
    }

    override fun fetchWithHeaders(
        url: io.ktor.http.k,
        headers: Map<String, String>,
        result: Continuation<in FetchResult>
    ): Any? {
        throw NullPointerException()
    }

    fun fetchWithBody(
        body: ByteReadChannel,
        result: ContinuationImpl
    ): Any? {
        throw NullPointerException()
    }

    fun complete(input: ContinuationImpl): Any? {
        throw NullPointerException()
    }
}
