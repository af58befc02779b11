package com.ralrito.purecloud.android.session.util;

import com.google.common.base.Strings;

/**
 * Validates the minimum number of lower case letters.
 *
 */
public class PasswordMinLowerValidator implements Validator<String> {
    public int count = 0;
    /**
     * The no-arg constructor leaves this at 0, so only the empty-password check can then fail.
     */
    public int minLower;
    /**
     * New instance
     **/
    public PasswordMinLowerValidator() {

    }
    /**
     * New instance
     *
     *
     * @param minLower Minimum number of lower case letters.
     */
    public PasswordMinLowerValidator(int minLower) {
        this.minLower = minLower;
    }

    /**
     * Check if a password meets the minimum lower case requirement.
     *
     * @param password Password to validate.
     * @return True if the lower case requirement has been met, false otherwise.
     */

    @Override
    public boolean isValid(String password) {
        return !Strings.isNullOrEmpty(password) &&  countNum(password) >= minLower;
    }

    /**
     * Counts the number of lower case letters.
     *
     * @param password Password to check the number of lower case letters in.
     * @return The number of lower case letters found in a password.
     */
    public int countNum(final String password){
        // Reset at the start of each call so repeated calls never accumulate. The field keeps the
        // last result.
        count = 0;
        final int len = password.length();
        for ( int i = 0; i < len; ++i ) {
           // Character.isLowerCase is applied per UTF-16 char, so non-ASCII lower-case letters
           // count: "aB3ç" gives 2.
           if (Character.isLowerCase(password.charAt(i))){
               ++count;
           }
        }
        return count;
    }

    /**
     * Getter for minimum lower case letter requirement.
     *
     * @return Minimum number of lower case letters.
     */
    public int getMinLower(){
        return minLower;
    }
}
