/*
 * Tests whether point (x, y) lies in a rectangle, counting any point on an edge as inside. A
 * rectangle with left greater than right or top greater than bottom contains nothing.
 */
package unnamed;

public final class BoundsChecker {
    public static final boolean containsPoint(Rect2 $this$containsPoint, float x, float y) {
        return x <= $this$containsPoint.right && $this$containsPoint.left <= x && y <= $this$containsPoint.bottom && $this$containsPoint.top <= y;
    }
}
