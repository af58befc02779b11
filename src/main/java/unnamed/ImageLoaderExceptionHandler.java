package unnamed;

import coil.RealImageLoader;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerLike {
    public final RealImageLoader imageLoader;

    public ImageLoaderExceptionHandler(RealImageLoader realImageLoader) {
        // Registered under ExceptionHandlerLike.Key so the context finds it as its handler.
        super(ExceptionHandlerLike.Key.INSTANCE);
        this.imageLoader = realImageLoader;
    }

    // The exception is ignored.
    @Override
    public final void handleException(kotlin.coroutines.d context, Throwable th) {
        // The context and throwable go unused, so failures end here.
        this.imageLoader.getClass();
    }
}
