/*
 * Store that wraps a delegate built by the factory's StoreCreator and forwards each Store call to
 * it, casting the intent and the state to their concrete types. The delegate is created once, in
 * the constructor, from an initial ShiftState, the given ShiftTradeAction, a StateReducer and a
 * bootstrapper holding the single START action. dispose releases the delegate.
 */
package unnamed;

public final class ConfirmShiftDropStore implements Store {
    public final Store<ConfirmDropIntent, ShiftState, ConfirmDropLabel> delegate;

    public ConfirmShiftDropStore(ConfirmShiftDropStoreFactory factory, ShiftTradeAction shiftTradeAction) {
        StoreCreator storeCreator = factory.storeCreator;
        ActionBootstrapper bootstrapper = new ActionBootstrapper(new BootstrapAction[]{BootstrapAction.START});
        this.delegate = storeCreator.create("ConfirmShiftDropStore", false, new ShiftState(0), bootstrapper, shiftTradeAction, new StateReducer());
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final Object getState() {
        return (ShiftState) this.delegate.getState();
    }

    @Override
    public final void accept(Object obj) {
        // The cast runs before the null check, so an argument of the wrong type fails with
        // ClassCastException rather than a null-parameter error.
        ConfirmDropIntent confirmDropIntent = (ConfirmDropIntent) obj;
        Intrinsics.checkNotNullParameter(confirmDropIntent, "intent");
        this.delegate.accept(confirmDropIntent);
    }

    @Override
    public final Dismissible subscribeToStates(Listener2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.subscribeToStates(observer);
    }

    @Override
    public final Dismissible subscribeToLabels(Listener2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.subscribeToLabels(observer);
    }
}
