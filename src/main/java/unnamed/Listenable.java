package unnamed;

/**
 * Clear, add and remove operations over AuthListener listeners.
 */
public interface Listenable {
    void clear();

    void addListener(AuthListener listener3);

    void removeListener(AuthListener listener3);
}
