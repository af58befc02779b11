package unnamed;

/**
 * Clear, add and update operations over AuthListener listeners: updateListener hands a refreshed token to the current session.
 */
public interface Listenable {
    void clear();

    void addListener(AuthListener listener);

    void updateListener(AuthListener listener);
}
