package unnamed;

public abstract class StateSource2<T> {
    /**
     * Built from the supplier and exposed to callers only through the StateHolder type.
     */
    public final MutableStateHolder state;

    public StateSource2(Supplier2 supplier2) {
        this.state = new MutableStateHolder<>(supplier2);
    }

    public StateSource2() {
        throw null;
    }

    public StateHolder<T> getState() {
        return this.state;
    }
}
