package com.ralrito.purecloud.android.session.util;

import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;

import java.util.Set;

/**
 * Validates form values and reports every rule they break.
 */
public interface FailureReasonsValidator {

    /**
     * @param formValues user's input values.
     * @return The failures found; empty when the values pass every rule.
     */
    Set<ChangePasswordFormFailure> isValid(FormValues formValues);
}
