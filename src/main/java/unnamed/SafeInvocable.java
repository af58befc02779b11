package unnamed;

public abstract class SafeInvocable implements Invokable {
    public abstract void execute(Invocation invocation);

    public final void invokeSafely(Invocation invocation) {
        try {
            execute(invocation);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors propagate here before being reported to ErrorHooks.
            CoreUtils.throwIfFatal(e);
            ErrorHooks.onError(e);
            // The interface cannot declare checked exceptions, so the failure travels as the cause of an NPE.
            NullPointerException wrapper = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapper.initCause(e);
            throw wrapper;
        }
    }
}
