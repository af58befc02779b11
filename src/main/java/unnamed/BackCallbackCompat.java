/*
 * Casts an untyped object to the platform back-invoked callback type, throwing ClassCastException
 * for any other type.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCompat {
	public static final OnBackInvokedCallback asBackCallback(Object callback) {
		return (OnBackInvokedCallback) callback;
	}
}
