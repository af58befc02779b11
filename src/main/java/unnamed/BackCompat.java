/*
 * Registers a back-invoked callback on the given dispatcher at the fixed priority 1000000; the
 * dispatcher calls callbacks with higher priorities first.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCompat {

	public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, android.window.OnBackInvokedCallback backInvokedCallback) {
		onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedCallback);
	}
}
