/*
 * Makes one attempt to fetch a deferred deep link unless one was already retrieved, counting
 * attempts and giving up after a fixed limit.
 */
package unnamed;

public final class DeferredDeepLinkFetcher implements Runnable {
    public com.google.android.gms.measurement.internal.f service;

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.measurement.internal.f service = this.service;
        service.h();
        if (service.f().S.b()) {
            service.i().K.c("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long attempts = service.f().T.a();
        service.f().T.b(1 + attempts);
        // attempts is the count before this run, so runs that read 0 to 4 fetch, and the run that
        // reads 5 sets the flag checked at the start and stops.
        if (attempts >= 5) {
            service.i().G.c("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            service.f().S.a(true);
            return;
        }
        // Created on first use and reused by later runs.
        if (service.Q == null) {
            service.Q = new k11(service, (wZ0) service.y_2);
        }
        service.Q.b(0L);
    }
}
