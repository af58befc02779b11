package unnamed;

/**
 * Every method throws NullPointerException, so no call on this may ever be reached.
 */
public final class NullSaveableRegistry implements androidx.compose.runtime.saveable.d {
    
    @Override
    public final Object c(String key) {
        throw null;
    }
    
    @Override
    public final androidx.compose.runtime.saveable.d.a b(String key, Supplier2<? extends Object> valueProvider) {
        throw null;
    }
    
    @Override
    public final boolean a(Object value) {
        throw null;
    }
}
