/*
 * Property-delegate holder: c returns the stored value, and d stores a new one, calling b before
 * the write and afterChange after it with the old and new values. Both hooks only check that the
 * property is non-null, and subclasses may override them. b returns nothing, so d always writes
 * unless b throws.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> {
    public V value;

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public final Object c(KProperty property, Object obj) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void d(KProperty property, Object v) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        b(property);
        this.value = (V) v;
        afterChange(property, oldValue, (V) v);
    }

    public void b(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void afterChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }
}
