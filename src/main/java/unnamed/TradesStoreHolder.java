/*
 * Wraps a store that the app scope creates under the name "MyTradesStore" and forwards each Store
 * call to it. The store starts from ActionState(0), is bootstrapped with TradesAction.INITIAL, and
 * uses a TradesReducer.
 */
package unnamed;

public final class TradesStoreHolder implements Store {
    public final Store<TradesIntent, ActionState, TradesLabel> store;

    public TradesStoreHolder(ShiftTradesSource source, ExecutorFactory executorFactory) {
        AppScope appScope = source.appScope;
        ActionBootstrapper plugins = new ActionBootstrapper(new TradesAction[]{TradesAction.INITIAL});
        // Built once in the constructor, so every subscriber and intent reaches the same inner
        // store until dispose.
        this.store = appScope.create("MyTradesStore", false, new ActionState(0), plugins, executorFactory, new TradesReducer());
    }

    @Override
    public final void dispose() {
        this.store.dispose();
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

    @Override
    public final void accept(Object o) {
        // The cast runs before the check, so a non-TradesIntent input throws ClassCastException
        // and a null fails the not-null check.
        TradesIntent intent = (TradesIntent) o;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final Object getState() {
        // The cast fails if the inner store ever returns a state of another type.
        return (ActionState) this.store.getState();
    }
}
