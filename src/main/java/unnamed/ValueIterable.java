/*
 * Iterable that creates a new ValueIterator over the same slots, start index, group and mapper on
 * each iterator() call, so it can be walked more than once.
 */
package unnamed;

import java.util.Iterator;

public final class ValueIterable implements Iterable<Object>, MappedMarker {
	public final androidx.compose.runtime.k slots;
	public final int startIndex;
	public final SlotGroup group;
	public final ValueMapper mapper;

	public ValueIterable(androidx.compose.runtime.k slots, int startIndex, SlotGroup group, ValueMapper mapper) {

		this.slots = slots;
		this.startIndex = startIndex;
		this.group = group;
		this.mapper = mapper;
	}

	@Override
	public Iterator<Object> iterator() {
		return new ValueIterator(slots, startIndex, group, mapper);
	}
}
