/*
 * Implements the lazy layout interface e, and both of its methods throw NullPointerException on
 * any call.
 */
package unnamed;

public final class UnsupportedLazyItems implements androidx.compose.foundation.lazy.layout.e {
    @Override
    public Object c(int i) {
        throw null;
    }

    @Override
    public void h(int i, Object obj, androidx.compose.runtime.b composer, int i2) {
        throw null;
    }
}
