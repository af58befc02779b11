package unnamed;

/**
 * Runnable that does no work itself. Running it submits a new TaskRunner to the owner's service
 * executor, with this object, and so its start and end times, as the payload.
 */
public final class SessionRefreshTask implements Runnable {
	public final TaskHost owner;
	public final long startTime;
	public final long endTime;

	public SessionRefreshTask(TaskHost owner, long startTime, long endTime) {
		this.owner = owner;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public final void run() {
		Executor executor = ((ServiceComponent)this.owner.service).getExecutor();
		TaskRunner task = new TaskRunner();
		task.payload = this;
		executor.execute(task);
	}
}
