/*
 * Forwards an X-axis rotation, in degrees, to the given platform RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void setRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }
}
