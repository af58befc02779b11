/*
 * Immutable event holding the form values captured for a password change request, passed on as one
 * reference.
 */
package com.ralrito.purecloud.android.session.event;

import com.ralrito.purecloud.android.session.domain.payload.FormValues;

public class UserRequestingPasswordChange {

    public final FormValues formValues;

    public UserRequestingPasswordChange(FormValues formValues) {
        this.formValues = formValues;
    }

    public FormValues getFormValues() {
        return formValues;
    }
}
