/*
 * Collects named values as ValueElement items in the order they were added and exposes them as a
 * Kotlin Sequence backed by the list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.platform.ValueElement;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ItemCollection implements Sequence<ValueElement> {

    public final ArrayList items = new ArrayList();

    /**
     * Takes the value first and the name second, but ValueElement is built name first. Duplicate
     * names are kept.
     */
    public final void add(Object value, String name) {
        items.add(new ValueElement(name, value));
    }

    @Override
    public final Iterator<ValueElement> iterator() {
        return items.iterator();
    }
}
