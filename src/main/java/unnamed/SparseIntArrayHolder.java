package unnamed;

import android.util.SparseIntArray;

public final class SparseIntArrayHolder {
    public final SparseIntArray counts;
    public final ApiAvailability defaults;

    /**
     * counts starts empty. defaults is always the shared ApiAvailability instance.
     */
    public SparseIntArrayHolder() {
        ApiAvailability next = ApiAvailability.INSTANCE;
        this.counts = new SparseIntArray();
        this.defaults = next;
    }
}
