/*
 * Shared singleton whose get returns the value of a supplier, built once by Guava around a
 * DefaultSuppliedValue, cast to SuppliedValue.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class SuppliedViewModelHolder implements ValueSupplier {
	public static final SuppliedViewModelHolder INSTANCE;
	public final ValueSupplier<SuppliedValue> supplier;

	static {
		INSTANCE = new SuppliedViewModelHolder();
	}

	public SuppliedViewModelHolder() {
		this.supplier = Suppliers.b(new DefaultSuppliedValue());
	}

	@Override
	public final Object get() {
		return (SuppliedValue)this.supplier.get();
	}
}
