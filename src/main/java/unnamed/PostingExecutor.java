/*
 * Executor that passes each runnable to s on the object returned by the owner's k(), without
 * running it itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final com.google.android.gms.measurement.internal.f owner;

    public PostingExecutor(com.google.android.gms.measurement.internal.f owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.owner.k().s(runnable);
    }
}
