/*
 * Groups executor, config and settings providers with a lifecycle reference. Closing the registry
 * closes only the config provider's value.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ComponentRegistry implements Closeable {

    public ComponentProvider<Executor> mainExecutorProvider;
    public BackgroundDispatcher backgroundProvider;
    public ComponentProvider executorProvider;

    public ComponentProvider<ConfigValues> configProvider;
    public ComponentProvider<LoggerOwner> settingsProvider;
    public AppLifecycle lifecycle;


    /**
     * close() calls get() on configProvider, so configProvider must be set first. The value it
     * returns must be an EntryStore, or the cast throws ClassCastException.
     */
    @Override
    public final void close() throws IOException {
        ((EntryStore) this.configProvider.get()).close();
    }

}
