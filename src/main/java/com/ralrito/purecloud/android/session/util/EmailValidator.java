package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates an email address.
 *
 */
public class EmailValidator implements Validator<String> {

    public static final int MINIMUM_LENGTH = 5;

    @Override
    public boolean isValid(String email) {
        return !Strings.isNullOrEmpty(email) && email.length() > MINIMUM_LENGTH &&
                email.indexOf('@') > 0 &&
                email.lastIndexOf('.') > email.indexOf('@') &&
                email.length() - email.lastIndexOf('.') > 1;
    }
}
