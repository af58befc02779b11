/*
 * Declares a coroutine scope type that adds no members of its own.
 */
package unnamed;

public interface ContentSource extends kotlinx.coroutines.CoroutineScope {
}
