/*
 * Wraps a time-off balance Store created through graph.storeFactory, forwarding accept, dispose,
 * label and state subscriptions, and getState to it. The initial State2 is computed once from
 * graph.clock.now() at construction, so it reflects the moment the wrapper was built.
 */
package unnamed;

import com.daldario.tempo.domain.stores.timeoffbalance.Effect;
import com.daldario.tempo.domain.stores.timeoffbalance.State2;
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import korlibs.time.TimeSpan;
import korlibs.time.wrapped.WDate;

public final class TimeOffBalanceStoreWrapper implements Store {
   public final Store<TimeOffBalanceIntent, State2, Effect> store;

   public TimeOffBalanceStoreWrapper(final AppGraph graph, final StoreScope storeScope) {
      // The clock is read twice, once for the year and once for the WDate, so the two values come
      // from separate now() calls.
      this.store = graph.storeFactory.create(
         "TimeOffBalanceStore",
         false,
         new State2(
            true,
            false,
            KlockExtensionsKt.getYear(KlockExtensionsKt.toDate(graph.clock.now())),
            new WDate(korlibs.time.b.b(TimeSpan.a.a(1), KlockExtensionsKt.toDate(graph.clock.now()))),
            null,
            null,
            null
         ),
         new StoreOptions(new StoreOption[]{StoreOption.DEFAULT}),
         storeScope,
         new DefaultStoreConfig()
      );
   }

   @Override
   public final void accept(Object value) {
      // Any value other than a TimeOffBalanceIntent fails this cast with ClassCastException before
      // the null check runs.
      TimeOffBalanceIntent intent = (TimeOffBalanceIntent)value;
      Intrinsics.checkNotNullParameter(intent, "intent");
      this.store.accept(intent);
   }

   @Override
   public final void dispose() {
      this.store.dispose();
   }

   @Override
   public final Dismissible subscribeToLabels(Listener2 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      return this.store.subscribeToLabels(observer);
   }

   @Override
   public final Dismissible subscribeToStates(Listener2 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      return this.store.subscribeToStates(observer);
   }

   @Override
   public final Object getState() {
      return (State2)this.store.getState();
   }
}
