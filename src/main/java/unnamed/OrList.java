/*
 * Holds items and renders them through holder.appendJoined with "(" as prefix, " or " as separator
 * and ")" as suffix.
 */
package unnamed;

import java.util.ArrayList;

public final class OrList<T> extends ListBase<Object> {
    public final ArrayList items;

    public OrList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void appendTo(TypedHolder holder) {
        holder.appendJoined("(", " or ", ")", this.items.iterator());
    }
}
