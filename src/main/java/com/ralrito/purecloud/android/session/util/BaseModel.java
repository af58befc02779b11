package com.ralrito.purecloud.android.session.util;

import e.e.a.a.a.a;

/**
 * Base model implementation, defining the onStart & onStop lifecycle
 * hooks.
 *
 */
public abstract class BaseModel extends a {

    /**
     * onStart lifecycle hook.
     */
    public abstract void onStart();

    /**
     * onStop lifecycle hook.
     */
    public abstract void onStop();

}
