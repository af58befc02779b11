/*
 * Links its owning job to one child job: invoke passes the owning job to the child's W, and
 * childCancelled returns the owning job's q0 for the cause.
 */
package unnamed;

public final class CancellationHandler extends JobListenerNode implements ChildLink {
    public final kotlinx.coroutines.s childJob;

    public CancellationHandler(kotlinx.coroutines.s childJob) {
        this.childJob = childJob;
    }

    @Override
    public final void invoke(Throwable th) {
        kotlinx.coroutines.s job = getJob();
        this.childJob.W(job);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().q0(th);
    }
}
