package unnamed;

import java.util.Map;

/**
 * An entry view over a map entry whose value is a c11.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, c11> entry;

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if ((c11) this.entry.getValue() != null) {
            throw new NoSuchMethodError();
        }

        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Any value that is not a J11 is rejected with IllegalArgumentException.
        if (!(value instanceof J11)) {
           throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }

        i11 field = (c11) this.entry.getValue();
        J11 newValue = (J11) value;
        J11 oldValue = field.a;
        // b is reset to null whenever a is replaced. The previous a is returned.
        field.b = null;
        field.a = newValue;
        return oldValue;
    }
}
