/*
 * Bridges a finished task to a continuation. onComplete posts a TaskRunnable, built with this
 * object and the finished task, to the executor. The success, failure and cancel callbacks copy
 * that outcome onto taskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A continuation for Tasks. */
public final class TaskContinuation<TResult, TContinuationResult>
    implements OnSuccessListener<TContinuationResult>, FailureListener, CancellationListener, CompletionListener {

  public final Executor executor;
  public final ContinuationFunction task;
  public final TaskResult taskSource;

  public TaskContinuation(
      Executor executor,
      ContinuationFunction task,
      TaskResult taskSource) {
    this.executor = executor;
    this.task = task;
    this.taskSource = taskSource;
  }

  @Override
  public final void onCanceled() {
    taskSource.setCanceled();
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    taskSource.setResult(result);
  }

  @Override
  public final void onFailure(Exception exception) {
    taskSource.setException(exception);
  }

  @Override
  public final void onComplete(PendingTask task) {
    // The executor picks the thread, so an executor that runs work inline runs the continuation
    // before onComplete returns.
    TaskRunnable runnable = new TaskRunnable(this, 1, task);
    executor.execute(runnable);
  }
}
