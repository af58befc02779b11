/*
 * A Runnable that does no work itself: when run, it wraps the task and listener in a new
 * DispatchTask and hands it to the owner's executor, so the task runs wherever that executor
 * chooses.
 */
package unnamed;

public final class ExecuteOnExecutorTask implements Runnable{
    public final ExecutorHolder owner;
    public final Runnable task;
    public final ResolvableFutureOwner listener;

    public ExecuteOnExecutorTask(ExecutorHolder owner, Runnable task, ResolvableFutureOwner listener) {
        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }
    @Override
    public final void run() {
        ExecutorHolder owner = this.owner;
        ResolvableFutureOwner listener = this.listener;
        Runnable task = this.task;

        owner.executor.execute(new DispatchTask(task, 0, listener));
    }
}
