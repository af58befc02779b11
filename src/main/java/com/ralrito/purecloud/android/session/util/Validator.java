package com.ralrito.purecloud.android.session.util;

/**
 * Checks one value against a rule.
 *
 * @param <T> - The type of value validated.
 */
public interface Validator<T> {

    /**
     * @param value Value to validate.
     * @return True if the value meets the rule, false otherwise.
     */
    boolean isValid(T value);
}
