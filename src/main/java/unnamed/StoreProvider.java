package unnamed;

public interface StoreProvider {
    /**
     * Single accessor for the Store the implementation holds.
     */
    Store getStore();
}
