/*
 * Immutable pair of resolution and image URI with value equality; both fields may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {

	public final String resolution;
	public final String imageUri;

	public ImageInfo(String resolution, String imageUri) {
		this.resolution = resolution;
		this.imageUri = imageUri;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ImageInfo)) return false;

		ImageInfo imageOther = (ImageInfo) other;

		// Intrinsics.areEqual compares null-safely, so two instances with null in the same field
		// are equal.
		if (!Intrinsics.areEqual(this.resolution, imageOther.resolution)) return false;
		if (!Intrinsics.areEqual(this.imageUri, imageOther.imageUri)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the field hashes as 31 * h(resolution) + h(imageUri), with null hashing to 0,
		// which matches equals.
		int result = resolution != null ? resolution.hashCode() : 0;
		result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Image(" +
				"resolution=" + this.resolution + ", " +
				"imageUri=" + this.imageUri + ")";
	}
}
