/*
 * Does the same drawing as BackgroundDrawBehind: transform casts its argument to the draw-behind
 * scope, draws one rectangle with the stored brush and returns KotlinUnit.INSTANCE.
 */
package com.daldario.purecloud.wfmandroid.views;

import unnamed.Transformer;
import unnamed.KotlinUnit;
import unnamed.ScreenCallbacks2;
import unnamed.DrawBrush;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayDrawBehind implements Transformer {
    public final DrawBrush painter;

    public OverlayDrawBehind(DrawBrush painter) {
        this.painter = painter;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        ScreenCallbacks2 drawScope = (ScreenCallbacks2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        // Only the brush is chosen here. The other arguments are passed as zeros, null and the
        // flag value 126.
        ScreenCallbacks2.drawRect(drawScope, this.painter, 0L, 0L, 0.0f, null, 126);
        return KotlinUnit.INSTANCE;
    }
}
