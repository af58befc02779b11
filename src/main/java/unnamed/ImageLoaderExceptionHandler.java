package unnamed;

import coil.RealImageLoader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RealImageLoader imageLoader;

    public ImageLoaderExceptionHandler(RealImageLoader realImageLoader) {
        // Registered under CoroutineExceptionHandler.Key so the context finds it as its handler.
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = realImageLoader;
    }

    // The exception is ignored.
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        // The context and throwable go unused, so failures end here.
        this.imageLoader.getClass();
    }
}
