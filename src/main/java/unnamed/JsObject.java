/*
 * JavaScript-style object value for a script interpreter: a string-keyed map of JsValue properties
 * with script-like conversions (always true as a boolean, NaN as a number, "[object Object]" as a
 * string). Reading a missing key yields JsValue.UNDEFINED, setting null deletes the key, and calls
 * other than toString go to JsObjects.callMethod. Equality and hash codes follow the property map,
 * so two objects with equal properties are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements JsValueHolder, JsValue {
    /**
     * A HashMap keeps no insertion order, so keys() and toString() list properties in hash order.
     */
    public final HashMap<String, JsValue> properties = new HashMap<>();

    @Override
    public final JsValue copy() {
        JsObject newObject = new JsObject();
        for (Map.Entry<String, JsValue> entry : this.properties.entrySet()) {
            // Holder values are shared by reference, the rest are copied.
            if (entry.getValue() instanceof JsValueHolder) {
                // This includes nested JsObject values, because the class itself implements
                // JsValueHolder, so a copy shares its nested objects with the original.
                newObject.properties.put(entry.getKey(), (JsValue) entry.getValue());
            } else {
                newObject.properties.put(entry.getKey(), ((JsValue) entry.getValue()).copy());
            }
        }
        return newObject;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        // Map equality compares each value with its own equals, so nested JsObject values are
        // compared by their properties too.
        return this.properties.equals(((JsObject) obj).properties);
    }

    @Override
    public final String toJsString() {
        return "[object Object]";
    }

    @Override
    public final Iterator<JsValue> keys() {
        // Wraps the key iterator so each key is returned as a JsValue.
        return new JsKeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public JsValue invoke(String functionName, EvalContext arguments, ArrayList arrayList) {
        // Answered locally with the brace listing built by toString(), not with "[object Object]".
        if ("toString".equals(functionName)) {
            return new JsString(toString());
        }
        return JsObjects.callMethod(this, new JsString(functionName), arguments, arrayList);
    }

    /**
     * The hash changes whenever a property is set or removed, so an object mutated while used as a
     * hash key can no longer be found.
     */
    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final JsValue get(String propertyName) {
        if (this.properties.containsKey(propertyName)) {
            return (JsValue) this.properties.get(propertyName);
        }
        return JsValue.UNDEFINED;
    }

    @Override
    public final boolean has(String propertyName) {
        return this.properties.containsKey(propertyName);
    }

    @Override
    public final void set(String key, JsValue value) {
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            for (String key : this.properties.keySet()) {
                sb.append(String.format("%s: %s,", new Object[]{key, this.properties.get(key)}));
            }
            // Removes the comma after the last entry; an empty object skips this and prints "{}",
            // and a single property a prints "{a: " plus the value's toString and "}".
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
