/*
 * Callback contract with a single no-argument hook, onCleared, which returns nothing.
 */
package unnamed;

public interface Clearable {
    void onCleared();
}
