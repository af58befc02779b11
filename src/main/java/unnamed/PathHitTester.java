/*
 * Contract for drawing a Compose Path, reporting a stroke width and hit-testing two floats against
 * a Path.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public interface PathHitTester {
    void drawPath(Path path);

    float getStrokeWidth();

    boolean hitTest(float f, float f2, Path path);
}
