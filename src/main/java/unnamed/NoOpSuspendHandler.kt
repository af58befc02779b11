/*
 * handle throws NullPointerException on every call, whatever context it receives.
 */
package unnamed

class NoOpSuspendHandler : SuspendHandler {
    override suspend fun handle(di: HandlerContext) {
        throw NullPointerException()
    }
}
