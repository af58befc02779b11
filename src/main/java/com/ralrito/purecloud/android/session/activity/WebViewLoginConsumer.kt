package com.ralrito.purecloud.android.session.activity

import io.reactivex.functions.Consumer

/**
 * Consumer implementation that simply invokes the block it was given.
 */
internal class WebViewLoginConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    /**
     * Any exception from the block propagates to the RxJava caller.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
