/*
 * Iterates an integer progression from first toward last by step and ends only when the current
 * value equals last exactly. So last must be first plus a whole number of steps.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
	public final int step;
	public final int last;
    public boolean hasNextValue;
    public int nextValue;

	public IntRangeIterator(int first, int last, int step) {
		this.step = step;
		this.last = last;
		boolean bl2 = step > 0 ? first <= last : first >= last;
		this.hasNextValue = bl2;
		int n = bl2 ? first : last;
		this.nextValue = n;
	}

	@Override
	public boolean hasNext() {
		return this.hasNextValue;
	}

	@Override
	public int nextInt() {
		int n = this.nextValue;
		// Example: first 1, last 3, step 1 yields 1, 2, 3. On 3 the flag clears, and a further
		// call throws.
		if (n == this.last) {
			if (!this.hasNextValue) throw new NoSuchElementException();
			this.hasNextValue = false;
			return n;
		} else {
			this.nextValue = this.step + n;
		}
		return n;
	}
}
