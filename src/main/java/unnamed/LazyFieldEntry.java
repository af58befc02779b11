package unnamed;

import androidx.datastore.preferences.protobuf.LazyField;
import androidx.datastore.preferences.protobuf.LazyFieldLite;
import androidx.datastore.preferences.protobuf.MessageLite;
import java.util.Map;

/**
 * An entry view over a map entry whose value is a LazyField.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if ((LazyField) this.entry.getValue() != null) {
            throw new NoSuchMethodError();
        }

        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Any value that is not a MessageLite is rejected with IllegalArgumentException.
        if (!(value instanceof MessageLite)) {
           throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }

        LazyFieldLite field = (LazyField) this.entry.getValue();
        MessageLite newValue = (MessageLite) value;
        // The field's bytes are dropped whenever its value is replaced. The previous value is
        // returned.
        return field.setValue(newValue);
    }
}
