/*
 * Tracks one binding for a ConnectionKey and passes its events on to every ServiceConnection
 * stored in callbacks. bindService asks the manager's tracker to bind and, on success, posts
 * message 1 keyed by the binding to run after bindTimeoutMillis. The connect and disconnect
 * callbacks remove that message under the manager's lock, store the binder and component name, and
 * forward the event. connectionState becomes 3 while binding, 1 once connected, and 2 after a
 * failed bind or a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ManagedServiceConnection implements ServiceConnection, ServiceBinding {

    public final ConnectionKey binding;
    public final ConnectionManager connectionManager;
    public final HashMap callbacks = new HashMap<>();
    /**
     * Starts at 2, the same value that a failed bind or a disconnect sets again.
     */
    public int connectionState = 2;
    public boolean isBound;
    public IBinder binder;
    public ComponentName componentName;

    public ManagedServiceConnection(ConnectionManager connectionManager, ConnectionKey binding) {
        this.connectionManager = connectionManager;
        this.binding = binding;

    }

    public final void bindService(String str, Executor executor) {
        connectionState = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // From API 31, StrictMode's unsafe intent launch check is relaxed for this call only; the
        // finally block restores the caller's policy even if bind throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            BindingTracker tracker = connectionManager.tracker;
            Context context = connectionManager.context;
            isBound = tracker.bind(context, str, binding.getServiceIntent(context), (ServiceConnection) this, 4225, executor);
            if (isBound) {
                Handler handler = connectionManager.handler;
                // The delayed message carries the binding as its object, so the connection
                // callbacks can cancel this exact timeout by its what and object.
                Message message = handler.obtainMessage(1, binding);
                Handler handler2 = connectionManager.handler;
                handler2.sendMessageDelayed(message, connectionManager.bindTimeoutMillis);
                return;
            }
            // A failed bind still calls unbind, and any IllegalArgumentException that unbind
            // throws is ignored.
            connectionState = 2;
            try {
                tracker = connectionManager.tracker;
                context = connectionManager.context;
                tracker.unbind(context, (ServiceConnection) this);
            } catch (IllegalArgumentException unused) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding takes the disconnect path: the timeout is cancelled, the binder is
        // cleared, the callbacks are told and the state becomes 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (connectionManager.lock) {
            Handler handler = connectionManager.handler;
            ConnectionKey key = binding;
            handler.removeMessages(1, key);
            ManagedServiceConnection managedServiceConnection = this;
            managedServiceConnection.binder = iBinder;
            managedServiceConnection.componentName = componentName;
            Iterator iterator = managedServiceConnection.callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after each callback has been told, and all of this happens
            // while the lock is held.
            connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (connectionManager.lock) {
            Handler handler = connectionManager.handler;
            ConnectionKey key = binding;
            handler.removeMessages(1, key);
            ManagedServiceConnection managedServiceConnection = this;
            managedServiceConnection.binder = null;
            managedServiceConnection.componentName = componentName;
            Iterator iterator = managedServiceConnection.callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
            }
            connectionState = 2;
        }
    }
}
