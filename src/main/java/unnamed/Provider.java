package unnamed;

public interface Provider {
    /**
     * Supplies a Grammar each time it is called.
     */
    Grammar getValue();
}
