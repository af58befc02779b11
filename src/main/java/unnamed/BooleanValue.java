/*
 * Wraps one boolean as a JsValue, turning a null argument into false. It converts to a Boolean, to
 * 1.0 or 0.0 as a Double, and to "true" or "false" as text. Equality and hashing depend only on
 * the wrapped boolean. Calling a method by name supports only toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsValue {

    public final boolean value;

    public BooleanValue(Boolean bool) {
        if (bool == null) {
            this.value = false;
        } else {
            this.value = bool.booleanValue();
        }
    }

    @Override
    public final JsValue copy() {
        // Because the value is a primitive, the copy is fully independent and equal to the
        // original.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        if (this.value != ((BooleanValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double toDouble() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public final String toStr() {
        return Boolean.toString(this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Iterator<JsValue> iterator() {
        return null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * context and args are ignored. Any name other than toString throws; for example, calling
     * "valueOf" on true fails with "true.valueOf is not a function."
     */
    @Override
    public final JsValue call(String name, CallContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + name + " is not a function.");
    }
}
