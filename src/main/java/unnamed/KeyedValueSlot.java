/*
 * Holds one keyed value and answers lookups only for that exact key instance, compared with ==.
 */
package unnamed;

public final class KeyedValueSlot extends AbstractDecoder2 {
    public KeyedValue<?> keyedValue;

    @Override
    public final boolean matches(KeyType<?> key) {
        return key == this.keyedValue.getKey();
    }

    @Override
    public final Object readValue(BufferedFlow2 key) {
        if(key == this.keyedValue.getKey()) {
            return this.keyedValue.getValue();
        }
        // Any other key goes to ExceptionsH.fail. keyedValue must be set before either method is
        // called, since both read it.
        ExceptionsH.fail("Check failed.");
        throw null;
    }

    public KeyedValueSlot(int v) {
        super(v);
    }
}
