/*
 * Builds the outline of a shape with four corner treatments and four edge treatments into a Path
 * the caller supplies, and can hand per-corner and per-edge shadow operations to a
 * CornerShapeDrawable. buildPath first places every corner with its own transform, then walks the
 * sides clockwise, joining corners with lines and edge segments. Finally it unions into the result
 * any edges that were traced as a separate path. All scratch paths, points and matrices are fields
 * reused on every call, so calls on one instance, including the shared INSTANCE, must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapeCornerPathBuilder {
    /**
     * Per-side corner geometry in local coordinates, indexed 0 to 3 clockwise from top-right and
     * refilled on each buildPath.
     */
    public final CornerPath[] cornerPaths;
    /**
     * Per-side transforms from a corner's local space to the bounds corner it belongs to.
     */
    public final Matrix[] edgeTransforms;
    /**
     * Per-side transforms that place the edge following a corner at that corner's mapped end
     * point.
     */
    public final Matrix[] cornerTransforms;
    public final PointF tempPoint;
    public final Path edgePath;
    /**
     * Holds the bounds rectangle during a call; edges that reach into corners are differenced
     * against it.
     */
    public final Path clipPath;
    public final CornerPath tempCornerPath;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path tempPath;
    public final Path tempPath2;
    /**
     * Final and set to true in the constructor, so the overlap test always runs.
     */
    public final boolean clipEnabled;

    public static final class InstanceHolder {
        /**
         * Shared instance, created when InstanceHolder is first used.
         */
        public static final ShapeCornerPathBuilder INSTANCE = new ShapeCornerPathBuilder();
    }

    public ShapeCornerPathBuilder() {
        cornerPaths = new CornerPath[4];
        edgeTransforms = new Matrix[4];
        cornerTransforms = new Matrix[4];
        tempPoint = new PointF();
        edgePath = new Path();
        clipPath = new Path();
        tempCornerPath = new CornerPath();
        tempPoints = new float[2];
        tempPoints2 = new float[2];
        tempPath = new Path();
        tempPath2 = new Path();
        clipEnabled = true;

        // Each slot gets its own object, because buildPath writes into all four.
        for (int i = 0; i < 4; ++i) {
            cornerPaths[i] = new CornerPath();
            edgeTransforms[i] = new Matrix();
            cornerTransforms[i] = new Matrix();
        }

    }

    public final void buildPath(ShapeCornerTreatments shapeCornerTreatments, float interpolation, RectF bounds, CornerShapeDrawable$PathCallback pathCallback, Path path) {
        // Clearing the output and both scratch paths first makes the result depend only on this
        // call's arguments.
        path.rewind();
        Path edgePath = this.edgePath;
        edgePath.rewind();
        Path clipPath = this.clipPath;
        clipPath.rewind();
        clipPath.addRect(bounds, Path.Direction.CW);

        // sides are numbered clockwise starting at the top-right corner
        for (int side = 0; side < 4; ++side) {
            // Side 0 uses top-right, 1 bottom-right, 2 bottom-left and 3 top-left, for both this
            // size and the corner treatment below.
            CornerExtent cornerSize = side != 1 ? side != 2 ? side != 3 ? shapeCornerTreatments.topRightSize
                    : shapeCornerTreatments.topLeftSize : shapeCornerTreatments.bottomLeftSize
                    : shapeCornerTreatments.bottomRightSize;
            ComparatorUtils cornerTreatment;
            if (side != 1) {
                if (side != 2) {
                    if (side != 3) {
                        cornerTreatment = shapeCornerTreatments.topRightCorner;
                    } else {
                        cornerTreatment = shapeCornerTreatments.topLeftCorner;
                    }
                } else {
                    cornerTreatment = shapeCornerTreatments.bottomLeftCorner;
                }
            } else {
                cornerTreatment = shapeCornerTreatments.bottomRightCorner;
            }
            cornerTreatment.buildCornerPath(this.cornerPaths[side], interpolation, cornerSize.resolve(bounds));
            // Rotation is 90 degrees for side 0, 180 for side 1, 270 for side 2 and 0 for side 3.
            float transformAngle = (side + 1) % 4 * 90;
            this.edgeTransforms[side].reset();
            if (side != 1) {
                if (side != 2) {
                    if (side != 3) {
                        this.tempPoint.set(bounds.right, bounds.top);
                    } else {
                        this.tempPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    this.tempPoint.set(bounds.left, bounds.bottom);
                }
            } else {
                this.tempPoint.set(bounds.right, bounds.bottom);
            }
            // Translate followed by preRotate rotates points first and then moves them, so side 0
            // turns by 90 degrees and lands at (right, top).
            this.edgeTransforms[side].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.edgeTransforms[side].preRotate(transformAngle);
            this.tempPoints[0] = this.cornerPaths[side].endX;
            this.tempPoints[1] = this.cornerPaths[side].endY;
            this.edgeTransforms[side].mapPoints(this.tempPoints);
            this.cornerTransforms[side].reset();
            // The corner transform starts where this corner's path ends, so the following edge
            // begins there in the same orientation.
            this.cornerTransforms[side].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.cornerTransforms[side].preRotate(transformAngle);
        }

        // This pass needs all four edge transforms from the first loop, because each side also
        // maps the next side's start point.
        for (int side = 0; side < 4; ++side) {
            this.tempPoints[0] = this.cornerPaths[side].startX;
            this.tempPoints[1] = this.cornerPaths[side].startY;
            this.edgeTransforms[side].mapPoints(this.tempPoints);
            // Only the first corner starts a contour; each later corner joins with a straight line
            // from the previous edge.
            if (side == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[side].applyTo(this.edgeTransforms[side], path);
            if (pathCallback != null) {
                CornerPath cornerPath = this.cornerPaths[side];
                Matrix matrix = this.edgeTransforms[side];
                CornerShapeDrawable drawable = pathCallback.this$0;
                BitSet shadowOps = drawable.incompatibleShadowOps;
                // Clears this corner's bit in incompatibleShadowOps; edge bits sit at side + 4
                // further down.
                shadowOps.set(side, false);
                cornerPath.connectShadow(cornerPath.endShadowAngle);
                // The matrix and operation list are copied because the transform and corner path
                // are reused by later calls.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(cornerPath.shadowOperations);
                drawable.cornerShadowOperations[side] = new PathShadowOperation(operations, matrixCopy);
            }

            int nextSide = (side + 1) % 4;
            this.tempPoints[0] = this.cornerPaths[side].endX;
            this.tempPoints[1] = this.cornerPaths[side].endY;
            this.edgeTransforms[side].mapPoints(this.tempPoints);
            this.tempPoints2[0] = this.cornerPaths[nextSide].startX;
            this.tempPoints2[1] = this.cornerPaths[nextSide].startY;
            this.edgeTransforms[nextSide].mapPoints(this.tempPoints2);
            // Edge length from this corner's end to the next corner's start, less 0.001 and
            // floored at 0; ends 80 apart give 79.999.
            float cornerDistance = Math.max((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1]) - 0.001F, 0.0F);
            this.tempPoints[0] = this.cornerPaths[side].endX;
            this.tempPoints[1] = this.cornerPaths[side].endY;
            this.edgeTransforms[side].mapPoints(this.tempPoints);
            // Sides 0 and 2 measure this distance on y from the bounds center, sides 1 and 3 on x.
            float centerDistance = side != 1 && side != 3 ? Math.abs(bounds.centerY() - this.tempPoints[1]) : Math.abs(bounds.centerX() - this.tempPoints[0]);
            this.tempCornerPath.reset(0.0F, 0.0F, 270.0F, 0.0F);
            EdgeShape edgeTreatment;
            // The edge after each corner: 0 right, 1 bottom, 2 left, 3 top.
            if (side != 1) {
                if (side != 2) {
                    if (side != 3) {
                        edgeTreatment = shapeCornerTreatments.rightEdge;
                    } else {
                        edgeTreatment = shapeCornerTreatments.topEdge;
                    }
                } else {
                    edgeTreatment = shapeCornerTreatments.leftEdge;
                }
            } else {
                edgeTreatment = shapeCornerTreatments.bottomEdge;
            }
            edgeTreatment.getEdgePath(cornerDistance, centerDistance, interpolation, this.tempCornerPath);
            Path edgeSegment = this.tempPath;
            edgeSegment.reset();
            this.tempCornerPath.applyTo(this.cornerTransforms[side], edgeSegment);
            // Overlap tests run only when the treatment does not force intersection, and the next
            // corner is tested only when this one shows no overlap.
            if (this.clipEnabled && (edgeTreatment.forcesIntersection() || this.pathOverlapsCorner(edgeSegment, side) || this.pathOverlapsCorner(edgeSegment, nextSide))) {
                // an edge that reaches into a corner is drawn outside the bounds as a separate path
                edgeSegment.op(edgeSegment, clipPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempCornerPath.startX;
                this.tempPoints[1] = this.tempCornerPath.startY;
                this.cornerTransforms[side].mapPoints(this.tempPoints);
                edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempCornerPath.applyTo(this.cornerTransforms[side], edgePath);
            } else {
                // An edge clear of both corners is appended straight onto the outline.
                this.tempCornerPath.applyTo(this.cornerTransforms[side], path);
            }
            if (pathCallback != null) {
                Matrix matrix = this.cornerTransforms[side];
                CornerShapeDrawable drawable = pathCallback.this$0;
                // Edge shadow bits are offset by 4 so they do not clash with corner bits 0 to 3.
                drawable.incompatibleShadowOps.set(side + 4, false);
                this.tempCornerPath.connectShadow(this.tempCornerPath.endShadowAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(this.tempCornerPath.shadowOperations);
                drawable.edgeShadowOperations[side] = new PathShadowOperation(operations, matrixCopy);
            }
        }

        // Both contours are closed before the union, and the union is skipped when no edge went
        // into the separate path.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }

    }

    /**
     * Traces the corner for the given side into tempPath2 and intersects the passed path with it,
     * replacing that path's contents with the intersection. It returns true when the
     * intersection's bounds are not empty.
     */
    public final boolean pathOverlapsCorner(Path path, int side) {
        Path cornerPath = this.tempPath2;
        cornerPath.reset();
        this.cornerPaths[side].applyTo(this.edgeTransforms[side], cornerPath);
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        cornerPath.computeBounds(pathBounds, true);
        path.op(cornerPath, Path.Op.INTERSECT);
        path.computeBounds(pathBounds, true);
        return !pathBounds.isEmpty() || pathBounds.width() > 1.0F && pathBounds.height() > 1.0F;
    }
}
