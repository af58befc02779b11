/*
 * A box layout scope that also exposes a time in milliseconds and a float progress.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface Timing extends BoxScope {
    long getTimeMillis();

    float getProgress();
}
