/*
 * Singleton supplier holding one AvailabilityFlagsImpl through Suppliers.ofInstance; isAvailable
 * fetches it, throws if get yields null, and otherwise returns true.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class AvailabilitySupplier implements Supplier {
    public static final AvailabilitySupplier INSTANCE = new AvailabilitySupplier();
    public final Supplier<AvailabilityFlags> supplier = Suppliers.ofInstance(new AvailabilityFlagsImpl());

    public static boolean isAvailable() {
        ((AvailabilityFlags) INSTANCE.get()).getClass();
        return true;
    }

    @Override
    public final Object get() {
        return (AvailabilityFlags) supplier.get();
    }
}
