/*
 * Supplies a Compose ProvidedValue through getValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider2 {
    ProvidedValue getValue();
}
