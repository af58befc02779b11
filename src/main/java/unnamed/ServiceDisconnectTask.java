/*
 * Task that releases one use of a shared service connection under the owner's lock, unbinding and
 * clearing the connection state when no calls remain.
 */
package unnamed;

public final class ServiceDisconnectTask extends ServiceTask {
    public final ServiceConnectionManager owner;

    public ServiceDisconnectTask(ServiceConnectionManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            // The short-circuit keeps the counter from going below zero: a count of 2 drops to 1
            // and keeps the connection, 1 drops to 0 and unbinds, and 0 unbinds without
            // decrementing.
            if (this.owner.pendingCalls.get() <= 0 || this.owner.pendingCalls.decrementAndGet() <= 0) {
                ServiceConnectionManager owner = this.owner;
                if (owner.service != null) {
                    owner.logger.info("Unbind from service.");
                    this.owner.context.unbindService(this.owner.connection);
                    ServiceConnectionManager close = this.owner;
                    close.bound = false;
                    close.service = null;
                    close.connection = null;
                }
                // Runs even when no service was bound.
                this.owner.onConnectionReleased();
                return;
            }
            this.owner.logger.info("Leaving the connection open for other ongoing calls.");
        }
    }
}
