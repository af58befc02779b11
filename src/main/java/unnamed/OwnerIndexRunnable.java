/*
 * Runnable that captures an owner and an index and, when run, calls owner.onIndex with that index.
 */
package unnamed;

public final class OwnerIndexRunnable implements Runnable {
    public final IndexCallbackOwner owner;
    public final int index;

    public OwnerIndexRunnable(IndexCallbackOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.onIndex(index);
    }

}
