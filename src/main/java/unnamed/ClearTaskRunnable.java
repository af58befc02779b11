/*
 * Clears the owner's controller's current task and then calls refresh, so the refresh already sees
 * no current task.
 */
package unnamed;

public final class ClearTaskRunnable implements Runnable {
    public final TaskOwner owner;

    public ClearTaskRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskController controller = this.owner.controller;
        controller.currentTask = null;
        controller.refresh();
    }
}
