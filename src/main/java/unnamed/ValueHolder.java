/*
 * A property-like value source that can also be invoked as a function and can produce a Builder,
 * itself a property getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValueHolder<V> extends KProperty<V>, Function0<V> {

    V get();

    ValueHolder.Builder<V> toBuilder();

    public interface Builder<V> extends KProperty.Getter<V>, Function0<V> {
    }
}
