/*
 * Delivers the stored result code to the operation's listener when run; the listener is read at
 * run time, and if it is null nothing happens.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final OperationManager.Operation operation;
    public final int result;

    public CompletionRunnable(OperationManager.Operation operation, int result) {
        this.operation = operation;
        this.result = result;
    }

    @Override
    public final void run() {
        OperationEvents.Listener listener = this.operation.listener;
        if (listener != null) {
            listener.onCompleted(this.result);
        }
    }
}
