package unnamed;

import com.google.common.base.Suppliers;

/**
 * Shared supplier of {@link ServiceFlagsValue}, obtained through {@link Suppliers} from
 * {@link ServiceFlags}.
 */
public final class MemoizedSupplier implements ValueSupplier {
  /**
   * Built once per instance, so get always reads through this supplier rather than through
   * ServiceFlags directly.
   */
  public final ValueSupplier<ServiceFlagsValue> supplier =
      Suppliers.b(
          new ServiceFlags());

  @Override
  public Object get() {
    return supplier.get();
  }

  /**
   * A single shared instance, so every caller reads through the same supplier.
   */
  public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
}
