/*
 * Wraps a task so that any exception it throws is first set on the completer's enclosing future
 * and then passed on to whoever called run.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
   public final Runnable task;
   public final TaskFuture$Completer completer;

   public GuardedRunnable(Runnable task, TaskFuture$Completer completer) {
      this.task = task;
      this.completer = completer;
   }

   @Override
   public final void run() {
      Runnable runnable = this.task;

      try {
         runnable.run();
      } catch (Exception e) {
         // report the failure to the owning future, then rethrow
         this.completer.this$0.setException(e);
         throw e;
      }
   }
}
