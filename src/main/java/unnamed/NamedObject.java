/*
 * Base for single-instance objects whose text form is their Kotlin simple class name and whose
 * hash is that name's hash. Equality stays by identity. toString fails in checkNotNull for a class
 * with no simple name.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class NamedObject {

    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(simpleName);
        return simpleName;
    }

    public static final class Default extends NamedObject {

        public static final Default instance = new Default();
    }

    public static final class Empty extends NamedObject {

        public static final Empty instance = new Empty();
    }
}
