/*
 * Clears the cache for a logged-in user. transform builds the clearCache coroutine body from the
 * module and the container, passes it with the container's scope to kotlinx.coroutines.b.c and
 * returns that call's result.
 */
package com.daldario.tempo.data.di;

import unnamed.DiAware2;
import unnamed.LoggedInUserContainer;
import unnamed.Transformer;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheBinder implements Transformer {
    public final DiAware2 module;

    public ClearCacheBinder(DiAware2 module) {
        this.module = module;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        LoggedInUserContainer loggedInUserContainer = (LoggedInUserContainer) obj;
        // A null container throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(loggedInUserContainer, "container");
        DataModuleKt$dataModule$2$2$1$clearCache$2$1 clearCache = new DataModuleKt$dataModule$2$2$1$clearCache$2$1(this.module, loggedInUserContainer, null);
        return kotlinx.coroutines.b.c(loggedInUserContainer.scope, null, null, clearCache, 3);
    }
}
