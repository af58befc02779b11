/*
 * Contract for reading a layout's progress, debug and layout-info flags, and view and layout
 * counts, and for apply, resume and reset calls.
 */
package unnamed;

import androidx.constraintlayout.compose.LayoutInfoFlags;
import androidx.constraintlayout.compose.MotionLayoutDebugFlags;

public interface LayoutDebugInfoProvider {
    void apply();

    float getProgress();

    void resume();

    void reset();

    MotionLayoutDebugFlags getDebugFlags();

    LayoutInfoFlags getLayoutInfoFlags();

    int getViewCount();

    int getLayoutCount();
}
