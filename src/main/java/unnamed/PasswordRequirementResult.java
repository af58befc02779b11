package unnamed;

import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;

/**
 * Outcome of a password requirements request; response is null when it failed.
 */
public final class PasswordRequirementResult {
    public final boolean isSuccess;
    public final PasswordRequirementResponse response;

    public PasswordRequirementResult(boolean isSuccess, PasswordRequirementResponse response) {
        this.isSuccess = isSuccess;
        this.response = response;
    }
}
