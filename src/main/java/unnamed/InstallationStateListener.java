/*
 * When f() returns UNREGISTERED, REGISTERED or REGISTER_ERROR, completes tokenSink with field b
 * and returns true. Any other result returns false and leaves the sink untouched. onException
 * always returns false and ignores the exception.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStateListener implements InstallationCallback {

    public final SessionWrapper<String> tokenSink;

    public InstallationStateListener(SessionWrapper<String> tokenSink) {
        this.tokenSink = tokenSink;
    }

    @Override
    public final boolean onException(Exception exception) {
        return false;
    }

    @Override
    public final boolean onPersistedInstallation(com.google.firebase.installations.local.a persistedInstallation) {
        if (persistedInstallation.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED && persistedInstallation.f() != PersistedInstallation.RegistrationStatus.REGISTERED && persistedInstallation.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        this.tokenSink.complete(persistedInstallation.b);
        return true;
    }
}
