package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Sequence<NamedValue> {

    public final ArrayList items = new ArrayList();

    /**
     * Appends in call order. Duplicates are kept, and iteration follows insertion order.
     */
    public final void add(Object value, String name) {
        items.add(new NamedValue(value, name));
    }

    @Override
    public final Iterator<NamedValue> iterator() {
        return items.iterator();
    }
}
