/*
 * Static slot for one SharedState, null until something assigns it.
 */
package unnamed;

public final class SharedHolder {
   public static SharedState instance = null;
}
