package unnamed;

public final class DefaultItemConfig extends TransitionGroup {
    public DefaultItemConfig() {
        // The ordering is set first, then the three transitions are added in this order.
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
