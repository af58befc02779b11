/*
 * A Callback that adds no members, leaving every behaviour to the interface.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
