/*
 * Describes one navigation action: its destination id, optional navigation options and optional
 * default arguments. equals and hashCode compare the arguments key by key through Bundle lookups,
 * since Bundle has no value equality of its own. toString shows only the id in hex and the
 * options.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import java.util.Iterator;
import java.util.Set;

public final class NavActionImpl {
	public final int actionId;
	public NavOptions navOptions;
	public Bundle defaultArgs;

	public NavActionImpl(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		else if (other != null && other instanceof NavActionImpl) {
			NavActionImpl otherAction = (NavActionImpl) other;
			boolean sameTarget;
			// The id and options must match before the arguments are looked at.
			if (this.actionId == otherAction.actionId && Intrinsics
					.areEqual(this.navOptions, otherAction.navOptions)) {
				sameTarget = true;
			} else {
				sameTarget = false;
			}

			if (!sameTarget) {
				return false;
			} else if (Intrinsics.areEqual(this.defaultArgs, otherAction.defaultArgs)) {
				return true;
			} else {
				Bundle args = this.defaultArgs;
				if (args == null) {
					return false;
				} else {
					Set<String> keys = args.keySet();
					if (keys == null) {
						return false;
					} else if (keys.isEmpty()) {
						return true;
					} else {
						Iterator<String> iterator = keys.iterator();
						Object value;
						Object otherValue;
						Bundle otherArgs;
						// A key absent from the other bundle reads as null there; the loop returns
						// true once every key matches and false at the first differing value.
						do {
							if (!iterator.hasNext()) {
								return true;
							}

							String key = iterator.next();
							Bundle ownArgs = this.defaultArgs;
							value = ownArgs != null ? ownArgs.get(key) : null;
							otherArgs = otherAction.defaultArgs;
							otherValue = otherArgs != null ? otherArgs.get(key) : null;
						} while (Intrinsics.areEqual(value, otherValue));

						return false;
					}
				}
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Starts from 31 * id plus the options hash. Each argument value is then folded in as hash
		// * 31 + valueHash, with null counting as 0, in keySet order.
		int result = Integer.hashCode(this.actionId) * 31;
		NavOptions options = this.navOptions;
		int hash = result + (options != null ? options.hashCode() : 0);
		Bundle args = this.defaultArgs;
		if (args != null) {
			Set<String> keys = args.keySet();
			if (keys != null) {
				Iterator<String> iterator = keys.iterator();

				while (iterator.hasNext()) {
					String key = iterator.next();
					int shifted = hash * 31;
					Bundle currentArgs = this.defaultArgs;
					Object value = currentArgs != null ? currentArgs.get(key) : null;
					hash = shifted + (value != null ? value.hashCode() : 0);
				}
			}
		}

		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(NavActionImpl.class.getSimpleName());
		builder.append("(0x");
		// Action id 255 prints as "NavActionImpl(0xff)"; the arguments are never printed.
		builder.append(Integer.toHexString(this.actionId));
		builder.append(")");
		if (this.navOptions != null) {
			builder.append(" navOptions=");
			builder.append(this.navOptions);
		}

		String text = builder.toString();
		Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
		return text;
	}
}
