/*
 * Resolves a flag value in this order: an explicit override, then the default when no FlagStore
 * exists, then the cached value on the main thread. Off the main thread, it refreshes the cache of
 * every flag in FlagRegistry.flags from its loader, then loads this flag's value fresh. The static
 * LOCK guards cached values across all flags.
 */
package unnamed;

import java.util.Iterator;

public final class FlagCache<V> {
	public final Object lock = new Object();
	public final String name;
	/**
	 * A null cache means not yet loaded, and readers then fall back to defaultValue; refreshes
	 * write it under LOCK.
	 */
	public volatile V cachedValue = null;
	public final V defaultValue;
	public final ValueProvider3<V> loader;
	public static final Object LOCK = new Object();


	public FlagCache(String name, Object defaultValue, ValueProvider3 loader) {
		this.name = name;
		this.defaultValue = (V) defaultValue;
		this.loader = loader;
	}

	public FlagCache() {
		throw null;
	}


	public final V resolve(V override) {
		Object monitor = this.lock;
		// briefly takes the instance lock before reading
		synchronized (monitor) {
		}
		if (override != null) {
			return override;
		} else if (FlagStore.instance == null) {
			return this.defaultValue;
		} else {
			monitor = LOCK;
			synchronized (monitor) {
				if (ComparatorUtils.isMainThread()) {
					return this.cachedValue == null ? this.defaultValue : this.cachedValue;
				}
			}
			try {
				Iterator flags = FlagRegistry.flags.iterator();
				while (flags.hasNext()) {
					FlagCache flag = (FlagCache) flags.next();
					Object value = null;
					if (ComparatorUtils.isMainThread()) {
						throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
					}
					ValueProvider3 flagLoader = flag.loader;
					if (flagLoader != null) {
						try {
							value = flagLoader.get();
						} catch (IllegalStateException ignored) {
						}
					}
					Object refreshLock = LOCK;
					synchronized (refreshLock) {
						flag.cachedValue = value;
					}
				}
			} catch (SecurityException ignored) {
			}
			ValueProvider3<V> valueLoader = this.loader;
			if (valueLoader == null) {
				return this.defaultValue;
			}
			try {
				// Off the main thread, the caller gets this fresh load rather than the value just
				// cached.
				return valueLoader.get();
			} catch (SecurityException | IllegalStateException e) {
				return this.defaultValue;
			}
		}
	}
}
