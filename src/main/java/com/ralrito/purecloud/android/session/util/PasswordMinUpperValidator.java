package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates the minimum number of upper case letters.
 *
 */
public class PasswordMinUpperValidator implements Validator<String> {
    public int count = 0;
    public int minUpper;

    /**
     * New instance
     */
    public PasswordMinUpperValidator() {

    }

    /**
     * New instance
     *
     * @param minUpper Minimum number of upper case letters.
     */
    public PasswordMinUpperValidator(int minUpper) {
        this.minUpper = minUpper;
    }

    /**
     * Check if a password meets the minimum number of upper case letters requirement.
     *
     * @param password Password to validate.
     * @return True if the requirement has been met, false otherwise.
     */
    @Override
    public boolean isValid(String password) {
        return !Strings.isNullOrEmpty(password) && countNum(password) >= minUpper;
    }

    /**
     * Counts the number of upper case letters in a password.
     *
     * @param password Password to check.
     * @return The number of upper case letters found in the password.
     */
    public int countNum(final String password) {
        count = 0;
        final int len = password.length();
        for (int i = 0; i < len; ++i) {
            if (Character.isUpperCase(password.charAt(i))) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Getter for the minimum number of upper case letters.
     *
     * @return Minimum number of upper case letters.
     */
    public int getMinUpper() {
        return minUpper;
    }
}
