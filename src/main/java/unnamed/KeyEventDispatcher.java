/*
 * Dispatches a key event through an activity, dialog or other window callback below SDK 28, and
 * from SDK 28 on defers to the caller's handler. Older devices try the reflective menu-key and
 * dialog-listener hooks first, then the window hierarchy, the unhandled-key listeners and
 * KeyEvent.dispatch. dispatchUnhandledKeyEvent delivers keys captured per view before SDK 28.
 * Reflection results are cached in static fields, and each lookup is attempted once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.daldario.purecloud.wfmandroid.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatcher {
	/**
	 * sMenuKeyFieldFound records that the action-bar method lookup has run, whether or not it
	 * succeeded. sMenuKeyMethodFound does the same for the dialog field lookup.
	 */
	public static boolean sMenuKeyFieldFound;
	public static Method sMenuKeyMethodField;
	public static boolean sMenuKeyMethodFound;
	public static Field sMenuBarOnKeyMethod;

	public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
		WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
		int sdk = Build.VERSION.SDK_INT;
		boolean bl = false;
		if (sdk < 28) {
			ArrayList<WeakReference<View>> viewsWithListeners = ViewCompat.UnhandledKeyEventManager.sViewsWithListeners;
			ViewCompat.UnhandledKeyEventManager manager = (ViewCompat.UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
			// The manager lives in the view's tag and is created on first use, so later calls for
			// that view share its last-event reference and captured keys.
			if (manager == null) {
				manager = new ViewCompat.UnhandledKeyEventManager();
				view.setTag(R.id.tag_unhandled_key_event_manager, manager);
			}
			Reference lastEvent = manager.mLastDispatchedPreViewKeyEvent;
			// each event is handled only once
			if (lastEvent == null || lastEvent.get() != keyEvent) {
				manager.mLastDispatchedPreViewKeyEvent = new WeakReference<>(keyEvent);
				if (manager.mCapturedKeys == null) {
					manager.mCapturedKeys = new SparseArray<>();
				}
				SparseArray<WeakReference<View>> capturedKeys = manager.mCapturedKeys;
				int index;
				Reference receiver;
				// On action 1 a captured key is consumed: its entry is removed, so later events
				// with that key code find no receiver. Other actions only look the entry up.
				if (keyEvent.getAction() == 1 && (index = capturedKeys.indexOfKey(keyEvent.getKeyCode())) >= 0) {
					receiver = (WeakReference<View>) capturedKeys.valueAt(index);
					capturedKeys.removeAt(index);
				} else {
					receiver = null;
				}
				if (receiver == null) {
					receiver = (WeakReference<View>) capturedKeys.get(keyEvent.getKeyCode());
				}
				if (receiver != null) {
					View target = (View) receiver.get();
					if (target != null && target.isAttachedToWindow()) {
						ViewCompat.UnhandledKeyEventManager.onUnhandledKeyEvent(target, keyEvent);
					}
					// true is returned whenever an entry exists, even if its view was collected or
					// detached and so got no callback.
					bl = true;
				}
			}
		}
		return bl;
	}

	@SuppressLint(value={"LambdaLast"})
	public static boolean dispatchKeyEventCompat(KeyEventHandler keyEventHandler, View view, Window.Callback callback, KeyEvent keyEvent) {
		boolean handled = false;
		if (keyEventHandler == null) {
			return false;
		}
		int n = Build.VERSION.SDK_INT;
		boolean bl = true;
		if (n >= 28) {
			return keyEventHandler.handleKeyEvent(keyEvent);
		}
		if (callback instanceof Activity) {
			Activity activity = (Activity)callback;
			activity.onUserInteraction();
			Window window = activity.getWindow();
			if (window.hasFeature(8)) {
				ActionBar actionBar = activity.getActionBar();
				if (keyEvent.getKeyCode() == 82 && actionBar != null) {
					// A missing method leaves sMenuKeyMethodField null, and the flag stops further
					// lookups.
					if (!sMenuKeyFieldFound) {
						try {
							sMenuKeyMethodField = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
						}
						catch (NoSuchMethodException noSuchMethodException) {
							// the action bar has no such method
						}
						sMenuKeyFieldFound = true;
					}
					Method method = sMenuKeyMethodField;
					if (method != null) {
						try {
							// Only a true Boolean result ends dispatch here. A null result or a
							// caught reflection error falls through to the window.
							Object result = method.invoke(actionBar, keyEvent);
							if (result != null) {
								handled = (Boolean)result;
							}
						}
						catch (IllegalAccessException | InvocationTargetException exception) {
							// treated as not handled
						}
					}
					if (handled) return bl;
				}
			}
			// If the window hierarchy does not consume the event, the decor view's unhandled-key
			// listeners get it next. After them comes KeyEvent.dispatch, with the activity as both
			// callback and target and the decor view's dispatcher state when a decor view exists.
			if (!window.superDispatchKeyEvent(keyEvent)) {
				View decorView = window.getDecorView();
				if (ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(decorView, keyEvent)) return bl;
				bl = keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
				return bl;
			}
			return bl;
		}
		if (callback instanceof Dialog) {
			Dialog dialog = (Dialog)callback;
			if (!sMenuKeyMethodFound) {
				try {
					// Reads the dialog's private key-listener field. setAccessible lets field.get
					// succeed, and a missing field leaves sMenuBarOnKeyMethod null.
					sMenuBarOnKeyMethod = Dialog.class.getDeclaredField("mOnKeyListener");
					sMenuBarOnKeyMethod.setAccessible(true);
				}
				catch (NoSuchFieldException noSuchFieldException) {
					// the dialog has no such field
				}
				sMenuKeyMethodFound = true;
			}
			Field field = sMenuBarOnKeyMethod;
			DialogInterface.OnKeyListener listener;
			if (field != null) {
				try {
					listener = (DialogInterface.OnKeyListener)field.get(dialog);
				}
				catch (IllegalAccessException illegalAccessException) {
					listener = null;
				}
			} else {
				listener = null;
			}
			if (listener != null && listener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) return bl;
			Window window = dialog.getWindow();
			if (!window.superDispatchKeyEvent(keyEvent)) {
				View decorView = window.getDecorView();
				if (ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(decorView, keyEvent)) return bl;
				bl = keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
				return bl;
			}
			return bl;
		} else {
			// For any other callback, the view's unhandled-key listeners come first and the
			// handler second; false is returned only if neither consumes the event.
			if (view != null && ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(view, keyEvent)) {
				return bl;
			}
			if (keyEventHandler.handleKeyEvent(keyEvent)) return bl;
		}
		return handled;
	}

	public static interface KeyEventHandler {
		public boolean handleKeyEvent(KeyEvent event);
	}
}
