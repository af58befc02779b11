package com.ralrito.purecloud.android.session.domain;

/**
 * performChangeFormValidation handles PRE_SUBMISSION apart from the other three states.
 */
public enum FormValidationState {
    NOT_APPLICABLE,
    PRE_SUBMISSION,
    VALID,//when form is filled in correctly
    INVALID;//when form is not filled in correctly

    private FormValidationState() {
    }
}
