package com.ralrito.purecloud.android.session.util;

import e.e.a.a.a.b_2;
import e.e.a.a.a.c_2;
import e.e.a.a.a.d_2;

/**
 * Base presenter implementation, defining the init, onStart & onStop lifecycle
 * hooks.
 *
 * @param <M> - The model type.
 * @param <V> - The view type.
 */
public abstract class BasePresenter<M extends c_2, V extends d_2> extends b_2<M, V> {

    /**
     * Builds a new instance
     *
     * @param model A model implementation.
     * @param view A view implementation.
     */
    public BasePresenter(final M model, final V view) {
        // Model and view are handed to b_2 as given; this class keeps no reference of its own to
        // either.
        super(model, view);
    }

    /**
     * Lifecycle hook to initialize the class.
     */
    public abstract void init();

    /**
     * Lifecycle hook whenever the owning view starts.
     */
    public abstract void onStart();

    /**
     * Lifecycle hook whenever the owning view stops.
     */
    public abstract void onStop();
}
