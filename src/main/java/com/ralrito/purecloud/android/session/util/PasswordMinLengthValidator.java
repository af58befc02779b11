package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates the length of a password.
 *
 */
public class PasswordMinLengthValidator implements Validator<String> {
    /**
     * The no-arg constructor leaves this at 0.
     */
    public int minLength;

    /**
     * New instance
     */
    public PasswordMinLengthValidator() {

    }

    /**
     * New instance
     *
     * @param minLength Minimum length the password must be.
     */
    public PasswordMinLengthValidator(int minLength) {
        this.minLength = minLength;
    }

    /**
     * Check if a password meets the length requirements.
     *
     * @param password Password to validate.
     * @return True if the length requirements have been met, false otherwise.
     */
    @Override
    public boolean isValid(String password) {
        // Length counts UTF-16 chars, so a supplementary character counts as two. When
        // Strings.isNullOrEmpty(password) is true the result is false, even with a minimum of 0.
        return !Strings.isNullOrEmpty(password) && password.length() >= minLength;
    }

    /**
     * Getter for minimum length requirement.
     *
     * @return Minimum length the password must be.
     */
    public int getMinLength() {
        return minLength;
    }
}
