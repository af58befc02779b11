/*
 * Makes a Transformer from A to T for a given Kodein DI key and type provider.
 */
package unnamed;

public interface BindingFactory<C, A, T> {
    Transformer<A, T> createBinding(org.kodein.di.DI.Key<? super C, ? super A, ? extends T> key, TypeProvider<? extends C> factoryType);
}
