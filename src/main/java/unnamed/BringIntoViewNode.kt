/*
 * Holds an optional BringIntoViewRequester and passes this node to that requester's a only when it
 * is a BringIntoViewRequesterImpl. j2 calls p and then d with the node, while k2 calls only p. g2
 * always returns false.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

class BringIntoViewNode : androidx.compose.ui.c.c_2() {
    @JvmField var bringIntoViewRequester: BringIntoViewRequester? = null

    override fun g2(): Boolean = false

    override fun j2() {
        val requester = bringIntoViewRequester
        (requester as? BringIntoViewRequesterImpl)?.let { requesterImpl ->
            requesterImpl.a.p(this)
        }
        (requester as? BringIntoViewRequesterImpl)?.let { requesterImpl ->
            requesterImpl.a.d(this)
        }
        bringIntoViewRequester = requester
    }

    override fun k2() {
        (bringIntoViewRequester as? BringIntoViewRequesterImpl)?.let { requesterImpl ->
            requesterImpl.a.p(this)
        }
    }
}
