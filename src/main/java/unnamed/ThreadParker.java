/*
 * Parks and unparks threads through LockSupport, with a non-negative wait in nanoseconds.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParker implements ParkSupport {
	public static final ThreadParker INSTANCE = new ThreadParker();
	
	@Override
	public final void park(long nanos) {
		// Negative waits throw. Zero is passed through, and parkNanos returns at once for it.
		if (nanos < 0L) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else {
			LockSupport.parkNanos(nanos);
		}
	}
	
	@Override
	public final void unpark(Object token) {
		// The token must be a Thread, or the cast throws ClassCastException.
		LockSupport.unpark((Thread)token);
	}
}
