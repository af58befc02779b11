/*
 * Final ValueHolder subclass that only forwards its constructor value to the superclass.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolder {
    public ValueHolder2(Object value) {
        super(value);
    }
}
