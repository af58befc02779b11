/*
 * Wraps a value with a flag that intercept sets to true and that nothing here ever clears.
 */
package com.ralrito.purecloud.android.session.domain;

public class Interceptable<T> {
    public final T data;
    public boolean intercepted;

    public Interceptable(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void intercept() {
        intercepted = true;
    }

    public boolean isIntercepted() {
        return intercepted;
    }
}
