/*
 * Single shared source of FeatureFlags. It delegates each get to a supplier that Suppliers.b
 * builds around a FeatureFlagsFactory.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FeatureFlagsSupplier implements ValueSupplier {
    public static final FeatureFlagsSupplier INSTANCE;
    public final ValueSupplier<FeatureFlags> supplier = Suppliers.b(new FeatureFlagsFactory());

    static {
        INSTANCE = new FeatureFlagsSupplier();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }
}
