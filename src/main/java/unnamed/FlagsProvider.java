/*
 * Singleton ValueSupplier whose get returns, as Flags, the value of a supplier that Suppliers.b
 * builds around a single FlagsImpl.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagsProvider implements ValueSupplier {
    public static final FlagsProvider INSTANCE;

    public final ValueSupplier<Flags> provider = Suppliers.b(new FlagsImpl());

    @Override
    public final Object get() {
        return (Flags)this.provider.get();
    }

    static {
        INSTANCE = new FlagsProvider();
    }
}
