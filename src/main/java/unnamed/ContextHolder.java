/*
 * Immutable holder that bundles a Context with two LazyProviders so they can be passed as one
 * object; it only stores what the constructor receives.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final LazyProvider frameworkProtoLoader;
    public final LazyProvider litePreferenceChecker;

    public ContextHolder(Context context, LazyProvider frameworkProtoLoader, LazyProvider litePreferenceChecker) {
        this.context = context;
        this.frameworkProtoLoader = frameworkProtoLoader;
        this.litePreferenceChecker = litePreferenceChecker;
    }
}
