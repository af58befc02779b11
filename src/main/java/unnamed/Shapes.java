/*
 * Groups three corner shapes for a theme: small and medium are built by
 * RoundedShapeFactory.create(4) and large by create(0). Equality, hashing and the text form all
 * use the three shapes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
	public final CornerShape small;
	public final CornerShape medium;
	public final CornerShape large;

	public Shapes() {
		this(0);
	}

	public Shapes(int flags) {
		RoundedShape smallShape = RoundedShapeFactory.create(4);
		RoundedShape mediumShape = RoundedShapeFactory.create(4);
		RoundedShape largeShape = RoundedShapeFactory.create(0);
		this.small = smallShape;
		this.medium = mediumShape;
		this.large = largeShape;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Shapes)) {
			return false;
		} else {
			Shapes otherShapes = (Shapes) other;
			if (!Intrinsics.areEqual(this.small, otherShapes.small)) {
				return false;
			} else if (!Intrinsics.areEqual(this.medium, otherShapes.medium)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.large, otherShapes.large);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Combines the three hashes as (31 * small + medium) * 31 + large.
		return (this.small.hashCode() * 31 + this.medium.hashCode()) * 31 + this.large
				.hashCode();
	}

	@Override
	public final String toString() {
		return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
	}
}
