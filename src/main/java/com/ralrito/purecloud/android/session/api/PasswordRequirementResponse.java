/*
 * Jackson fills the public res field with a nested Requirements object, whose getters expose six
 * int minimums; unknown JSON properties are skipped at both levels. Both classes are Serializable,
 * so a response can be written with Java serialization.
 */
package com.ralrito.purecloud.android.session.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Body of GET /api/v2/passwordRequirements: the rules a new password must meet, under "res".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordRequirementResponse implements Serializable {
    /**
     * Stays null when the JSON has no res, so callers of getRes must check it.
     */
    public Requirements res;

    public Requirements getRes() {
        return res;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Requirements implements Serializable {
        /**
         * Any minimum missing from the JSON keeps the int default of 0.
         */
        public int minPasswordLength;
        public int minPasswordSpecials;
        public int minPasswordLetters;
        public int minPasswordDigits;
        public int minPasswordLower;
        public int minPasswordUpper;

        public int getMinPasswordLength() {
            return minPasswordLength;
        }

        public int getMinPasswordSpecials() {
            return minPasswordSpecials;
        }

        public int getMinPasswordLetters() {
            return minPasswordLetters;
        }

        public int getMinPasswordDigits() {
            return minPasswordDigits;
        }

        public int getMinPasswordLower() {
            return minPasswordLower;
        }

        public int getMinPasswordUpper() {
            return minPasswordUpper;
        }
    }
}
