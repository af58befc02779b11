/*
 * Collects path points in order as Point segments, in a list whose initial capacity is 32.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
	public final ArrayList<PathSegment> segments = new ArrayList<>(32);


	public final void addPoint(float x, float y) {
		this.segments.add(new PathSegment.Point(x, y));
	}
}
