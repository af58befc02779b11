/*
 * Mutable single-value holder that appends its current value to a given holder.
 */
package unnamed;

public final class ValueHolder6<T> implements ValueApplier {
    public T value;

    @Override
    public final void applyTo(TypedHolder2 holder) {
        holder.appendValue(this.value);
    }
}
