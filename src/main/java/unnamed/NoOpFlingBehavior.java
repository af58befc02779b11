/*
 * Final class that implements the gestures interface d and adds no members.
 */
package unnamed;

public final class NoOpFlingBehavior implements androidx.compose.foundation.gestures.d {}
