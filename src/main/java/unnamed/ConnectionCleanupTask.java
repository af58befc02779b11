/*
 * Periodic cleanup for a connection pool. Each run counts the pooled connections that are in use
 * and those that are idle, and finds the connection that has been idle longest. That connection is
 * evicted when it has been idle for at least keepAliveNanos, or when more than five connections
 * are idle. Otherwise the run returns how long to wait before checking again. Once the pool is
 * empty, its cleanup queue is cancelled.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.net.Socket;

import okhttp3.internal.connection.RealConnection;

public final class ConnectionCleanupTask extends Task {
    public final ConnectionPool pool;

    public ConnectionCleanupTask(ConnectionPool connectionPool, String name) {
        super(name, true);
        this.pool = connectionPool;
    }

    // Returns the delay in nanoseconds until the next run, 0 to run again at once, or -1 when nothing is pooled.
    @Override
    public final long runCleanup() {
        ConnectionPool connectionPool = this.pool;
        long now = System.nanoTime();
        int idleCount = 0;
        long longestIdle = Long.MIN_VALUE;
        RealConnection longestIdleConnection = null;
        int inUseCount = 0;
        for (RealConnection connection : connectionPool.connections) {
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                if (connectionPool.allocationCount(connection, now) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    // q is used as the time the connection went idle, so this difference is how
                    // long it has been idle.
                    long idleDuration = now - connection.q;
                    if (idleDuration > longestIdle) {
                        longestIdleConnection = connection;
                        longestIdle = idleDuration;
                    }
                    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                }
            }
        }
        long delay = connectionPool.keepAliveNanos;
        // Example: with keepAliveNanos equal to 5 minutes and the longest idle at 2 minutes, the
        // next run is 3 minutes away, which is when that connection would reach the limit.
        if (longestIdle < delay && idleCount <= 5) {
            if (idleCount > 0) {
                delay -= longestIdle;
            } else if (inUseCount <= 0) {
                delay = -1L;
            }
        } else {
            Intrinsics.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                // Rechecked under the connection's lock. If the connection has taken on calls, or
                // its idle time changed after the scan, it is no longer the chosen candidate, and
                // 0 asks for an immediate rerun.
                if (!longestIdleConnection.p.isEmpty()) {
                    return 0L;
                }
                if (longestIdleConnection.q + longestIdle != now) {
                    return 0L;
                }
                longestIdleConnection.j_2 = true;
                connectionPool.connections.remove(longestIdleConnection);
            }
            Socket socket = longestIdleConnection.d_3;
            Intrinsics.checkNotNull(socket);
            IoUtils.closeQuietly(socket);
            // Cleanup work is cancelled only when the last connection has been removed.
            if (connectionPool.connections.isEmpty()) {
                connectionPool.cleanupQueue.cancelAll();
            }
            delay = 0L;
        }
        return delay;
    }
}
