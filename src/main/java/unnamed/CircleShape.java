/*
 * Shapes a Material corner as one straight cut from (0, size·interpolation) to
 * (size·interpolation, 0), not as an arc.
 */
package unnamed;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CircleShape extends CornerTreatment {
    @Override // material CornerTreatment; the corner angle is always 90 here
    public final void getCornerPath(ShapePath path, float angle, float interpolation, float size) {
        path.reset(0.0f, size * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double interpolationValue = interpolation;
        // sin 90° is 1 and sin 0° is 0, so with size 10 and interpolation 0.5 the cut runs from
        // (0, 5) to (5, 0).
        path.lineTo((float) (sin * sizeValue * interpolationValue), (float) (Math.sin(Math.toRadians(0.0f)) * sizeValue * interpolationValue));
    }
}
