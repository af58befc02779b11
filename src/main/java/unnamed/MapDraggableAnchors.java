/*
 * Drag anchor set backed by a map from anchor keys to float positions. The lookups, the size, the
 * extreme positions and both nearest-anchor searches read that map directly. Missing positions
 * come back as NaN and missing keys as null. Each search makes one pass in the map's iteration
 * order and replaces its current best only on a strictly smaller distance, so ties keep the
 * earlier entry. Equality and hash follow the map alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors<T> implements ValueProvider3<T> {
    public final Object anchors;

    public MapDraggableAnchors(Map<T, Float> anchors) {
        this.anchors = anchors;
    }

    @Override
    public final float getPosition(T value) {
        // Returns NaN both for a key that is absent and for a key mapped to null.
        Float position = (Float) ((Map) this.anchors).get(value);
        return position != null ? position.floatValue() : Float.NaN;
    }

    @Override
    public final boolean hasAnchor(T value) {
        return ((Map) this.anchors).containsKey(value);
    }

    @Override
    public final int getSize() {
        return ((Map) this.anchors).size();
    }

    @Override
    public final float getMinPosition() {
        Float position = kotlin.collections.d.C0((Iterable) ((Map) this.anchors).values());
        return position != null ? position.floatValue() : Float.NaN;
    }

    @Override
    public final float getMaxPosition() {
        Float position = kotlin.collections.d.A0((Iterable) ((Map) this.anchors).values());
        return position != null ? position.floatValue() : Float.NaN;
    }

    // Nearest anchor on one side of target; anchors on the other side never win
    @Override
    public final T findNearestAnchor(float target, boolean velocity) {
        Iterator iterator = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object nearest;
        if (!iterator.hasNext()) {
           nearest = null;
        } else {
           nearest = iterator.next();
           // With exactly one anchor, that anchor is returned without a distance check, even if it
           // lies on the excluded side. An empty map yields null.
           if (iterator.hasNext()) {
              float nearestPosition = ((Number) ((Map.Entry) nearest).getValue()).floatValue();
              float minDistance;
              // With velocity true, only anchors at or beyond target count; with it false, only
              // those at or before it. An anchor on the other side gets infinite distance. For
              // example, with anchors at 0, 100 and 300 and a target of 150, velocity true gives
              // distances inf, inf and 150 and picks 300, while false gives 150, 50 and inf and
              // picks 100.
              if (velocity) {
                 minDistance = nearestPosition - target;
              } else {
                 minDistance = target - nearestPosition;
              }

              if (minDistance < 0.0F) {
                 minDistance = Float.POSITIVE_INFINITY;
              }

              do {
                 Object candidate = iterator.next();
                 float candidatePosition = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                 float distance;
                 if (velocity) {
                    distance = candidatePosition - target;
                 } else {
                    distance = target - candidatePosition;
                 }

                 if (distance < 0.0F) {
                    distance = Float.POSITIVE_INFINITY;
                 }

                 // When every anchor lies on the excluded side, all distances are infinite, the
                 // comparison never succeeds, and the first entry is returned.
                 if (Float.compare(minDistance, distance) > 0) {
                    nearest = candidate;
                    minDistance = distance;
                 }
              } while (iterator.hasNext());
           }
        }

        Map.Entry it = (Map.Entry) nearest;
        return it != null ? (T) it.getKey() : null;
    }

    @Override
    public final T findNearestAnchorByDistance(float target) {
        Iterator iterator = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object nearest;
        if (!iterator.hasNext()) {
           nearest = null;
        } else {
           nearest = iterator.next();
           if (iterator.hasNext()) {
              // Uses absolute distance, so side does not matter. For example, anchors at 0, 100
              // and 300 with a target of 150 give distances 150, 50 and 150, and 100 wins. Had two
              // anchors tied, the one met first would stay.
              float minDistance = Math.abs(target - ((Number) ((Map.Entry) nearest).getValue()).floatValue());

              do {
                 Object candidate = iterator.next();
                 float distance = Math.abs(target - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                 if (Float.compare(minDistance, distance) > 0) {
                    nearest = candidate;
                    minDistance = distance;
                 }
              } while (iterator.hasNext());
           }
        }

        Map.Entry it = (Map.Entry) nearest;
        return it != null ? (T) it.getKey() : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MapDraggableAnchors)) {
            return false;
        } else {
            Object otherAnchors = ((MapDraggableAnchors)other).anchors;
            return wT.a(this.anchors, otherAnchors);
        }
    }

    @Override
    public final int hashCode() {
        // Hash is the map's hash times 31, consistent with equals comparing only the map.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
