package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates the minimum number of letters.
 *
 */
public class PasswordMinLettersValidator implements Validator<String> {
    public int count = 0;
    public int minLetters;

    /**
     * New instance
     */
    public PasswordMinLettersValidator() {

    }

    /**
     * New instance
     *
     * @param minLetters Minimum number of letters.
     */
    public PasswordMinLettersValidator(int minLetters) {
        this.minLetters = minLetters;
    }

    /**
     * Check if a password meets the minimum number of letters requirement.
     *
     * @param password Password to validate.
     * @return True if the requirement has been met, false otherwise.
     */
    @Override
    public boolean isValid(String password) {
        return !Strings.isNullOrEmpty(password) && countNum(password) >= minLetters;
    }

    /**
     * Counts the number of letters in a password.
     *
     * @param password Password to check.
     * @return The number of letters found in the password.
     */
    public int countNum(final String password) {
        count = 0;
        final int len = password.length();
        for (int i = 0; i < len; ++i) {
            if (Character.isLetter(password.charAt(i))) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Getter for the minimum number of letters.
     *
     * @return Minimum number of letters.
     */
    public int getMinLetters() {
        return minLetters;
    }
}
