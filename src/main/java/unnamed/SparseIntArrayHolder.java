package unnamed;

import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;

public final class SparseIntArrayHolder {
    public final SparseIntArray counts;
    public final GoogleApiAvailability defaults;

    /**
     * counts starts empty. defaults is always the shared GoogleApiAvailability instance.
     */
    public SparseIntArrayHolder() {
        GoogleApiAvailability next = GoogleApiAvailability.getInstance();
        this.counts = new SparseIntArray();
        this.defaults = next;
    }
}
