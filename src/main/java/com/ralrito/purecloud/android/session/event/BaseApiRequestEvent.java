/*
 * Base event holding only whether a request succeeded; ChangePasswordEvent and LoginEvent extend
 * it.
 */
package com.ralrito.purecloud.android.session.event;

public class BaseApiRequestEvent {

    public boolean success = false;

    public BaseApiRequestEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
