/*
 * An OkHttp task that, when run, passes the Settings held in resultRef to the connection's
 * listener and returns -1 so it is not scheduled again; the element must already be a Settings by
 * then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class DelayedTask(s: String, val owner: Http2Connection, val resultRef: Ref.ObjectRef<Any?>) : Task(s, true) {
    override fun runOnce(): Long {
        owner.listener.onSettings(owner, resultRef.element as Settings)
        return -1
    }
}
