/*
 * Screen listener that can also be told to dismiss through dismiss().
 */
package unnamed;

public interface Dismissable extends ScreenListener2 {
    void dismiss();
}
