package unnamed;

import android.os.Bundle;

public final class BundleProvider implements StateRegistry.SavedStateProvider {
    public final NavActivity owner;

    public BundleProvider(NavActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        // The returned bundle is always empty; nothing from owner is written into it.
        Bundle bundle = new Bundle();
        // only checks that the delegate is not null
        this.owner.getDelegate().getClass();
        return bundle;
    }
}
