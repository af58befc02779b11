/*
 * Draws one rectangle filled by the stored brush behind content: transform takes the draw-behind
 * scope, draws with painter and returns KotlinUnit.INSTANCE because the call yields no value.
 */
package com.daldario.purecloud.wfmandroid.views;

import unnamed.Transformer;
import unnamed.KotlinUnit;
import unnamed.ScreenCallbacks2;
import unnamed.DrawBrush;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundDrawBehind implements Transformer {
    public final DrawBrush painter;

    public BackgroundDrawBehind(DrawBrush painter) {
        this.painter = painter;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        ScreenCallbacks2 drawScope = (ScreenCallbacks2) obj;
        // An argument of another type fails at the cast above, and a null one fails here.
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        ScreenCallbacks2.drawRect(drawScope, this.painter, 0L, 0L, 0.0f, null, 126);
        return KotlinUnit.INSTANCE;
    }
}
