/*
 * A stateless value type in which every instance equals every other one, the hash is always
 * Boolean.hashCode(false), and toString always returns the same text.
 */
package unnamed;

public final class NotificationSandboxOverride {

	public NotificationSandboxOverride() {
	}


	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof NotificationSandboxOverride)) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}


	@Override
	public final int hashCode() {
		return Boolean.hashCode(false);
	}


	@Override
	public final String toString() {
		return "NotificationSandboxOverride(enabled=false)";
	}

	/**
	 * The int argument is not stored, so instances made with either constructor behave the same.
	 */
	public NotificationSandboxOverride(int flags) {
	}
}
