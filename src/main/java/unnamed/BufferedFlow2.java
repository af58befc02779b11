/*
 * A KeyType subclass that only passes its supplier up to the superclass.
 */
package unnamed;

public final class BufferedFlow2<T> extends KeyType<T> {
    public BufferedFlow2(Supplier2 supplier2) {
        super(supplier2);
    }
}
