/*
 * Adds access to a Pane on top of the Dispatcher contract.
 */
package unnamed;

public interface PaneHolder extends Dispatcher {
    Pane getPane();
}
