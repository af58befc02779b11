/*
 * Runs one of five actions on a single target object, chosen by kind when run() is called. Case 0
 * refreshes an AnimationHost. Case 1 copies a text view's popup state into a GestureTracker. Case
 * 2 syncs a proxy retention flag through a messaging IPC request, then calls e() when f() holds.
 * Case 3 requests a new layout on a TextInputLayout child, and every other kind collapses a
 * Toolbar's expanded action view. The target must be of the type its case casts to, or run()
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class ActionRunnable2 implements Runnable {
    /**
     * Any value outside 0 to 3 takes the Toolbar branch, so the target must then be a Toolbar.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Rpc rpc;
        switch (this.kind) {
            case 0:
                ((AnimationHost) this.target).refresh(true);
                return;
            case 1:
                GestureTracker gestureTracker = (GestureTracker) this.target;
                // The popup state is read once, so the checked state and popupShowing get the same
                // snapshot.
                boolean isPopupShowing = gestureTracker.textView.isPopupShowing();
                gestureTracker.setChecked(isPopupShowing);
                gestureTracker.popupShowing = isPopupShowing;
                return;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.c;
                ProxyInitializer.initialize(context);
                boolean enabled = firebaseMessaging.f();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = ProxyPreferences.get(context);
                    // A request is sent only when no value is stored yet or the stored value
                    // differs from enabled.
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != enabled) {
                        rpc = firebaseMessaging.d.c;
                        PendingTask task;
                        // When rpc.c.a() is below the threshold, no IPC is attempted and the task
                        // is built from an IOException instead.
                        if (rpc.c.a() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            MessengerIpcClient client = MessengerIpcClient.a(rpc.b);
                            int requestId;
                            // The request id is read and incremented under the client's lock, so
                            // concurrent callers get distinct ids.
                            synchronized (client) {
                                requestId = client.d++;
                            }
                            task = client.b(new IpcRequest(requestId, 4, bundle));
                        } else {
                            task = TaskUtils.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addSuccessListener(new DirectExecutor(), new ProxyRetentionListener(context, enabled));
                    }
                }
                // f() is read again rather than reusing enabled, so the call to e() depends on the
                // state at this moment.
                if (firebaseMessaging.f()) {
                    firebaseMessaging.e();
                    return;
                }
                return;
            case 3:
                ((TextInputLayout) this.target).B.requestLayout();
                return;
            default:
                // n0 or its z may be null, and in either case nothing is collapsed.
                Toolbar.f expandedMenuPresenter = ((Toolbar) this.target).n0;
                androidx.appcompat.view.menu.h menuItem = expandedMenuPresenter == null ? null : expandedMenuPresenter.z;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
