/*
 * Immutable holder of one int, readable as value or through getValue().
 */
package unnamed;

public final class IntHolder {
	public final int value;

	public IntHolder(int i) {
		this.value = i;
	}

	public final int getValue() {
		return this.value;
	}
}
