/*
 * Store for the preview trade user shift screen that delegates each call to an inner store built
 * once in the constructor.
 */
package unnamed;

public final class PreviewTradeUserShiftStoreImpl implements StateStore {
    public final StateStore<NavigationAction, ActivityCodeState, PreviewTradeUserShiftLabel> store;

    public PreviewTradeUserShiftStoreImpl(ScopeSource scopeSource, PreviewTradeReducer reducer) {
        // The inner store is created eagerly with the name PreviewTradeUserShiftStore, false as
        // its second argument, an initial ActivityCodeState(0), a single DEFAULT action kind, the
        // given reducer and a DefaultErrorHandler.
        this.store = scopeSource.storeCreator.create("PreviewTradeUserShiftStore", false, new ActivityCodeState(0), new ActionSet(new ActionKind[]{ActionKind.DEFAULT}), reducer, new DefaultErrorHandler());
    }

    @Override
    public final void dispose() {
        this.store.dispose();
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a NavigationAction throws ClassCastException, and null is rejected
        // before it reaches the inner store.
        NavigationAction intent = (NavigationAction) obj;
        Checks.checkParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final Dismissible subscribeToStates(Listener2 observer) {
        Checks.checkParameter(observer, "observer");
        return this.store.subscribeToStates(observer);
    }

    @Override
    public final Dismissible subscribeToLabels(Listener2 observer) {
        Checks.checkParameter(observer, "observer");
        return this.store.subscribeToLabels(observer);
    }

    @Override
    public final Object getState() {
        return (ActivityCodeState) this.store.getState();
    }
}
