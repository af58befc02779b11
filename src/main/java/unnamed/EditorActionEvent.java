/*
 * Event type whose equals treats any two instances as equal and whose toString always gives the
 * same text, with a null view, action id 0 and a null key event.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionEvent {
	@Override
	public final int hashCode() {
		throw null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof EditorActionEvent)) {
			return false;
		} else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
			return false;
		} else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EditorActionEvent(view=");
		builder.append((Object)null);
		builder.append(", actionId=");
		builder.append(0);
		builder.append(", keyEvent=");
		builder.append((Object)null);
		builder.append(')');
		return builder.toString();
	}
}
