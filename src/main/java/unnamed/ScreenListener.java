/*
 * Screen callback contract extended with a notice that the screen was dismissed.
 */
package unnamed;

public interface ScreenListener extends ScreenCallbacks2 {
    void onDismiss();
}
