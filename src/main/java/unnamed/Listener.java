/*
 * Callbacks that receive an Item when it is added and when it is removed.
 */
package unnamed;

public interface Listener {
    void onAdded(Item item);

    void onRemoved(Item item);
}
