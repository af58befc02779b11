package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates the minimum number of digits.
 *
 */
public class PasswordMinDigitsValidator implements Validator<String> {
    public int count = 0;
    public int minDigits;

    /**
     * New instance
     */
    public PasswordMinDigitsValidator() {

    }

    /**
     * New instance
     *
     * @param minDigits Minimum number of digits.
     */
    public PasswordMinDigitsValidator(int minDigits) {
        this.minDigits = minDigits;
    }

    /**
     * Check if a password meets the minimum number of digits requirement.
     *
     * @param password Password to validate.
     * @return True if the requirement has been met, false otherwise.
     */
    @Override
    public boolean isValid(String password) {
        return !Strings.isNullOrEmpty(password) && countNum(password) >= minDigits;
    }

    /**
     * Counts the number of digits in a password.
     *
     * @param password Password to check.
     * @return The number of digits found in the password.
     */
    public int countNum(final String password) {
        count = 0;
        final int len = password.length();
        for (int i = 0; i < len; ++i) {
            if (Character.isDigit(password.charAt(i))) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Getter for the minimum number of digits.
     *
     * @return Minimum number of digits.
     */
    public int getMinDigits() {
        return minDigits;
    }
}
