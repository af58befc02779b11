/*
 * Immutable pair of a success flag and the set of failures behind it.
 */
package com.ralrito.purecloud.android.session.domain.interactor;

import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;

import java.util.Set;

public class FormValidationResult {
    public final Set<ChangePasswordFormFailure> failureReasons;
    public final boolean success;

    public static FormValidationResult failure(Set<ChangePasswordFormFailure> reasons) {
        return new FormValidationResult(false, reasons);
    }

    public static FormValidationResult success() {
        // Successful results carry null rather than an empty set, so getFailureReasons returns
        // null for them.
        return new FormValidationResult(true, null);
    }

    /**
     * The public constructor accepts any combination, such as true with a non-empty set, and only
     * the factories tie the flag to matching reasons.
     */
    public FormValidationResult(boolean success, Set<ChangePasswordFormFailure> reasons) {
        this.success = success;
        this.failureReasons = reasons;
    }

    public Set<ChangePasswordFormFailure> getFailureReasons() {
        return failureReasons;
    }

    public boolean isSuccess() {
        return success;
    }
}
