package unnamed;

/**
 * Clear, add and remove operations over Listener3 listeners.
 */
public interface Listenable {
    void clear();

    void addListener(Listener3 listener3);

    void removeListener(Listener3 listener3);
}
