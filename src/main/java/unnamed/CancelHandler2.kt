/*
 * Cancels cont using the value cont.p returns for job(). When cont.w() holds, the state of the
 * reusable continuation is first settled with compare-and-set: a claimed state takes the token,
 * and a stored Throwable ends early. Otherwise the state is cleared before cont.n receives the
 * token, and cont.m() runs only if cont.w() is false afterwards.
 */
package unnamed

import kotlinx.coroutines.d

class CancelHandler2(
        val cont: d<*>
) : CompletionNode() {
    override fun cancel(cause: Throwable?) {
        val token = cont.p(job())
        
        if (cont.w()) {
            val dispatched = cont.B as ReusableContinuation<*>
            // a claimed reusable continuation keeps the cause and is cancelled later
            postpone@ while (true) {
                val updater = ReusableContinuation.CONTINUATION_UPDATER
                val state = updater.get(dispatched)
                val claimed = DispatchSymbols.CLAIMED
                if (state == claimed) {
                    do {
                        if (updater.compareAndSet(dispatched, claimed, token)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    // The claimed state was replaced by another thread, so the state is read
                    // again.
                    continue
                }
                // A Throwable is already stored, so neither cont.n nor cont.m runs.
                if (state is Throwable) {
                    return
                }
                // Clears any other state to null, retrying only while it is still unchanged.
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@postpone
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        
        cont.n(token)
        
        if (!cont.w()) {
            cont.m()
        }
    }
}
