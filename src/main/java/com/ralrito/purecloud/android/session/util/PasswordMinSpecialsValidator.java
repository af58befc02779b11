package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

import java.util.HashSet;

/**
 * Validates the number of special characters in a password.
 *
 */
public class PasswordMinSpecialsValidator implements Validator<String> {
    public int count = 0;
    /**
     * Only characters in this string count. Its quote marks are the curly ” and ’, so ASCII " and
     * ' are not specials; space is not included either.
     */
    public String target = "!”#$%&’()*+,-./:;<=>?@[\\]^_`{|}~";
    public HashSet<Character> specials = new HashSet<Character>();
    public int minSpecials;

    /**
     * New instance
     */
    public PasswordMinSpecialsValidator() {

    }

    /**
     * New instance
     *
     * @param minSpecials Minimum number of specials characters in a password.
     */
    public PasswordMinSpecialsValidator(int minSpecials) {
        this.minSpecials = minSpecials;
        // Only this constructor fills the set. After the no-arg constructor the set is empty, so
        // countNum returns 0 and any minSpecials above 0 fails. A repeated initSpecials adds
        // nothing, because the set ignores duplicates.
        initSpecials();
    }

    /**
     * Check if a password meets the minimum number of special characters requirement.
     *
     * @param password Password to check for special characters.
     * @return True if the minimum number of special character requirements have been met, false otherwise.
     */

    @Override
    public boolean isValid(String password) {
        return !Strings.isNullOrEmpty(password) && countNum(password) >= minSpecials;
    }

    /**
     * Counts the number of special characters in a password.
     *
     * @param password Password to validate.
     * @return The number of special characters found in a password.
     */
    public int countNum(final String password) {
        count = 0;
        final int len = password.length();
        for (int i = 0; i < len; ++i) {
            // Each char is boxed to Character for the lookup. Example: "a!b#c" counts 2.
            if (specials.contains(password.charAt(i))) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Getter for minimum number of special characters requirement.
     *
     * @return The minimum number of special characters.
     */
    public int getMinSpecials() {
        return minSpecials;
    }

    /**
     * Initializer for {@link HashSet} of special character types.
     */
    public void initSpecials() {
        for (int i = 0; i < target.length(); i++) {
            specials.add(target.charAt(i));
        }
    }
}
