/*
 * Exposes a Kotlin function object as its source.
 */
package unnamed;

public interface ValueSource {
	kotlin.Function<?> getSource();
}
