/*
 * Singleton whose get returns the FlagSnapshot from a FlagSnapshotSupplier wrapped through
 * Suppliers.b; the wrapper is made once, together with the instance.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedFactorySupplier implements ValueSupplier {
   public static final MemoizedFactorySupplier instance = new MemoizedFactorySupplier();
   public final ValueSupplier<FlagSnapshot> supplier = Suppliers.b(new FlagSnapshotSupplier());

   @Override
   public final Object get() {
      return (FlagSnapshot)this.supplier.get();
   }
}
