/*
 * Container with two modes. In kind 1 it stores intervals back to back in an ObjectVector and
 * finds the interval that covers an index, caching the last hit. In kind 0, storage is a Class and
 * cachedInterval is an array of size elements, which only equals uses.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import java.lang.reflect.Array;

public final class IntervalList {
	// 1: list of intervals, 0: typed array value compared by equals
	public final int kind;
	public int size;
	public final Object storage;
	public Object cachedInterval;

	public IntervalList() {
		this.kind = 1;
		this.storage = new ObjectVector(new IntervalEntry[16]);
	}

	/**
	 * A negative size throws and a size of zero is skipped. Each entry starts at the running size:
	 * adding 3 then 5 gives entries at 0 and 3, with a total size of 8.
	 */
	public void addInterval(int i, LazyLayoutIntervalContent.Interval interva) {
		if (i < 0) {
			String d = UserStore.concat("size should be >=0, but was ", i);
			throw new IllegalArgumentException(d.toString());
		} else if (i != 0) {
			IntervalEntry intervalEntry = new IntervalEntry(this.size, i, interva);
			this.size = i + this.size;
			((ObjectVector) this.storage).add(intervalEntry);
		}
	}

	public void checkIndex(int i) {
		// Valid indexes run from 0 to size - 1, so an empty list rejects every index.
		if (i < 0 || i >= this.size) {
			throw new IndexOutOfBoundsException(StringUtils.newBuilder(i, "Index ", ", size ").append(this.size).toString());
		}
	}

	public IntervalEntry findInterval(int i) {
		checkIndex(i);
		IntervalEntry intervalEntry = (IntervalEntry) this.cachedInterval;
		if (intervalEntry != null) {
			int i2 = intervalEntry.startIndex;
			// The cache hits when startIndex <= i < startIndex + size. With the cached entry at 0
			// of size 3, index 4 misses, and the search returns the entry that starts at 3.
			if (i < intervalEntry.size + i2 && i2 <= i) {
				return intervalEntry;
			}
		}
		ObjectVector objectVector = (ObjectVector) this.storage;
		int findIndex = IntervalSearch.findIndex(i, objectVector);
		intervalEntry = (IntervalEntry) objectVector.elements[findIndex];
		this.cachedInterval = intervalEntry;
		return intervalEntry;
	}

	@Override
	public boolean equals(Object obj) {
		switch (this.kind) {
			case 0: {
				// Equal when obj passes Types.hasClass for storage, has exactly size elements, and
				// each pair is identical or equal by equals; null matches only null.
				if (obj != this) {
					if (Types.hasClass((Class) this.storage, obj)) {
						int length = Array.getLength(obj);
						int i = this.size;
						if (length == i) {
							for (int i2 = 0; i2 < i; i2++) {
								Object obj2 = Array.get(this.cachedInterval, i2);
								Object obj3 = Array.get(obj, i2);
								if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
									return false;
								}
							}
							return true;
						}
					}
					return false;
				}
				return true;
			}
			default:
				return super.equals(obj);
		}
	}

	public IntervalList(Class clazz, int i, Object obj) {
		this.kind = 0;
		this.storage = clazz;
		this.size = i;
		this.cachedInterval = obj;
	}
}
