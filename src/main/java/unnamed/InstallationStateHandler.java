/*
 * Turns a persisted Firebase installation state into a token result for resultSink.
 * onStateReceived returns false and publishes nothing when the state is not REGISTERED or the
 * validator reports it stale. Otherwise it passes the token with the state's f and g fields to the
 * sink and returns true. onException forwards the error to the same sink and also returns true.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStateHandler implements StateListener {
  public final InstallationValidator validator;
  public final SessionWrapper<TokenResult> resultSink;

  public InstallationStateHandler(InstallationValidator validator, SessionWrapper<TokenResult> resultSink) {
    this.validator = validator;
    this.resultSink = resultSink;
  }

  @Override
  public final boolean onStateReceived(com.google.firebase.installations.local.a installationState) {
    if (installationState.f() != PersistedInstallation.RegistrationStatus.REGISTERED
        || this.validator.isStale(installationState)) {
      return false;
    }
    String token = installationState.d;
    // A registered state whose token is null fails with an exception instead of publishing a
    // result.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    TokenResultValue tokenResult =
        new TokenResultValue(
            token,
            installationState.f,
            installationState.g);
    this.resultSink.setResult(tokenResult);
    return true;
  }

  @Override
  public final boolean onException(Exception exception) {
    this.resultSink.setException(exception);
    return true;
  }
}
