/*
 * Immutable pair of a visible text and an accessibility text describing a duration, compared and
 * hashed as a value over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DurationDesc {
	public final TitleProvider text;
	public final TitleProvider accessibilityText;

	public DurationDesc(TitleProvider text, TitleProvider accessibilityText) {
		this.text = text;
		this.accessibilityText = accessibilityText;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DurationDesc)) {
			return false;
		} else {
			DurationDesc desc = (DurationDesc)other;
			// areEqual copes with null fields, but hashCode below calls hashCode on both fields
			// directly, so they must be non-null to be hashed.
			if (!Intrinsics.areEqual(this.text, desc.text)) {
				return false;
			} else if (!Intrinsics.areEqual(this.accessibilityText, desc.accessibilityText)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = this.text.hashCode();
		result = result * 31 + this.accessibilityText.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DurationDesc(text=" + this.text + ", accessibilityText=" + this.accessibilityText + ")";
	}
}
