/*
 * Store that owns one inner store, created once by the factory's StoreFactory under the name
 * "PickupFinalizeTradeStore" with a CollectorScope(0), the DEFAULT flag, the provider and a new
 * StoreSetup. Every Store method forwards to the inner store.
 */
package unnamed;

public final class PickupFinalizeTradeStoreHolder implements Store {
   public final Store<ShiftDialogAction, CollectorScope, PickupFinalizeTradeLabel> store;

   public PickupFinalizeTradeStoreHolder(TradeFlowFactory factory, PickupFinalizeTradeProvider provider) {
      StoreFactory storeFactory = factory.storeFactory;
      StoreFlags flags = new StoreFlags(new StoreFlag[]{StoreFlag.DEFAULT});
      this.store = storeFactory.create("PickupFinalizeTradeStore", false, new CollectorScope(0), flags, provider, new StoreSetup());
   }

   @Override
   public final void dispose() {
      this.store.dispose();
   }

   @Override
   public final void accept(Object value) {
      ShiftDialogAction intent = (ShiftDialogAction) value;
      // A null intent fails this check, while a value of any other type already fails at the cast
      // with ClassCastException.
      Intrinsics.checkNotNullParameter(intent, "intent");
      this.store.accept(intent);
   }

   @Override
   public final Object getState() {
      return (CollectorScope)this.store.getState();
   }

   @Override
   public final Dismissible subscribeToStates(Listener2 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      return this.store.subscribeToStates(observer);
   }

   @Override
   public final Dismissible subscribeToLabels(Listener2 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      return this.store.subscribeToLabels(observer);
   }
}
