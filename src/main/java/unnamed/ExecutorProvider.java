/*
 * Value provider whose get() builds a new single-thread executor, wrapped in ExecutorWrapper, on
 * every call; SingletonHolder.INSTANCE is the shared provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorProvider implements ValueProvider {

	public static final class SingletonHolder {
		public static final ExecutorProvider INSTANCE = new ExecutorProvider();
	}

	@Override
	public final Object get() {
		return new ExecutorWrapper(Executors.newSingleThreadExecutor());
	}
}
