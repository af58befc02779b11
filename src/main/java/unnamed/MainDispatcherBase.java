package unnamed;

public abstract class MainDispatcherBase extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract MainDispatcherBase getImmediate();

    /**
     * The shared main dispatcher and its immediate variant get the fixed names. Every other
     * instance prints its simple class name, '@' and a hex identity.
     */
    @Override
    public String toString() {
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        String str;
        MainDispatcherBase main = MainDispatcherLoader.dispatcher;
        if (this == main) {
            str = "Dispatchers.Main";
        } else {
            MainDispatcherBase immediate = null;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException unused) {
                // the main dispatcher has no immediate variant
            }
            // When getImmediate throws, immediate stays null and cannot equal this.
            if (this == immediate) {
                str = "Dispatchers.Main.immediate";
            } else {
                str = null;
            }
        }
        if (str == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getClass().getSimpleName());
            stringBuilder.append('@');
            stringBuilder.append(DebugStrings.hexAddress(this));
            return stringBuilder.toString();
        }
        return str;
    }
}
