/*
 * Gives the saved-state registry an empty Bundle when asked for this activity's state; nothing
 * from the activity is written into it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final androidx.appcompat.app.AppCompatActivity owner;

    public BundleProvider(androidx.appcompat.app.AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        // A new Bundle is made on each call, so no two callers share one.
        Bundle bundle = new Bundle();
        // only checks that the delegate is not null
        this.owner.getDelegate().getClass();
        return bundle;
    }
}
