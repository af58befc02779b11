/*
 * Holds a Delegate and wraps it in a new DescriptorType on each getDescriptor call.
 */
package unnamed;

public final class ProviderFactory2<T> implements Describable<T> {
    public final Delegate delegate;

    public ProviderFactory2(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override public final DescriptorType getDescriptor() {
        return new DescriptorType<>(delegate);
    }
}
