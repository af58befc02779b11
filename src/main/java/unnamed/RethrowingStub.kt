package unnamed

import java.nio.ByteBuffer

/** Implementation that rethrows [failure] on every call. */
class RethrowingStub(val failure: Throwable) : B20 {
    /**
     * The same Throwable instance is thrown on every call.
     */
    override suspend fun read(count: Int): ByteBuffer = throw failure
    override fun map(offset: Int, length: Int): ByteBuffer = throw failure
    override fun skip(count: Int): Unit = throw failure
}
