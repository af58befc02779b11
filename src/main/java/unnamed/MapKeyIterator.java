/*
 * Wraps an iterator of map entries and yields each entry's key; any element that is not a
 * Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator extends MappingIterator {
    public MapKeyIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
