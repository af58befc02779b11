/*
 * Base for main-thread coroutine dispatchers. Its toString reports Dispatchers.Main when this is
 * the loaded main dispatcher, and Dispatchers.Main.immediate when this is that dispatcher's
 * immediate variant. Otherwise it reports the simple class name with a hex address.
 */
package unnamed;

public abstract class MainDispatcherBase extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract MainDispatcherBase getImmediate();

    @Override
    public String toString() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        String str;
        kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
        if ((Object) this == main) {
            str = "Dispatchers.Main";
        } else {
            kotlinx.coroutines.MainCoroutineDispatcher immediate = null;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException unused) {
                // the main dispatcher has no immediate variant
            }
            // When getImmediate threw, immediate is null and this comparison fails, so the generic
            // name is used.
            if ((Object) this == immediate) {
                str = "Dispatchers.Main.immediate";
            } else {
                str = null;
            }
        }
        if (str == null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The fallback text is ClassName@hexAddress; for example, a class named HandlerMain
            // prints as HandlerMain@ followed by its address in hex.
            stringBuilder.append(getClass().getSimpleName());
            stringBuilder.append('@');
            stringBuilder.append(kotlinx.coroutines.DebugStringsKt.getHexAddress(this));
            return stringBuilder.toString();
        }
        return str;
    }
}
