/*
 * Runnable holding a key and a Crashlytics common object; when run, it passes the key with
 * Boolean.FALSE to that object's c method.
 */
package unnamed;

public final class CrashlyticsFlagTask implements Runnable {
    public final com.google.firebase.crashlytics.internal.common.a crashlytics;
    public final String key;

    public CrashlyticsFlagTask(com.google.firebase.crashlytics.internal.common.a crashlytics, String key) {
        this.crashlytics = crashlytics;
        this.key = key;
    }

    @Override
    public final void run() {
        crashlytics.c(key, Boolean.FALSE);
    }
}
