/*
 * getOrNull returns null past the end, setOrGrow grows on demand, and size reports capacity rather
 * than the number of filled slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * Array of slots that is replaced by a larger copy when a write goes past its end.
 */
public final class GrowableSlotArray<T> {
	private volatile AtomicReferenceArray<T> array;

	public GrowableSlotArray(int initialCapacity) {
		this.array = new AtomicReferenceArray<>(initialCapacity);
	}

	public final int size() {
		return array.length();
	}

	public final T getOrNull(int index) {
		// A single volatile read keeps the bounds check and the get on the same array.
		AtomicReferenceArray<T> array = this.array;
		return index < array.length() ? array.get(index) : null;
	}

	public final void setOrGrow(int index, CoroutineScheduler.Worker value) {
		AtomicReferenceArray<T> array = this.array;

		int length = array.length();
		if (index < length) {
			array.set(index, (T) value);
		} else {
			// Grows to at least double the length: length 4 and index 5 give max(6, 8) = 8, and
			// length 0 with index 0 gives 1.
			AtomicReferenceArray<T> grown = new AtomicReferenceArray<>(Math.max(index + 1, length * 2));

			for (int i = 0; i < length; i++)
				grown.set(i, array.get(i));

			grown.set(index, (T) value);
			this.array = grown;
		}
	}
}
