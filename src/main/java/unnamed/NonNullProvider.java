/*
 * Supplier that reads the current value from the session's source on each call and throws
 * IllegalStateException instead of returning null.
 */
package unnamed;

public final class NonNullProvider implements Supplier2 {
    public final AuthSession holder;

    public NonNullProvider(AuthSession holder) {
        this.holder = holder;
    }

    @Override
    public final Object provide() {
        Object result = this.holder.source.current();
        if (result == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return result;
    }
}
