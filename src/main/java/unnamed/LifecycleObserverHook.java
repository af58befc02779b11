/*
 * Declares a Dispatcher implementation with no members of its own.
 */
package unnamed;

public final class LifecycleObserverHook implements Dispatcher {
}
