/*
 * Decides from an image load request's size mode, size source, size provider and target whether
 * the request's view counts as an ImageView match.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

public final class ShiftImageChecker {
    public static final Placeholder EMPTY_INSTANCE = new Placeholder(0);

    // First mode never matches, second always does; third needs a default size provider
    // or a view target whose ImageView is the one the size provider measures.
    public static final boolean isImageViewMatch(ImageLoadRequest request) {
        int ordinal = request.sizeMode.ordinal();
        boolean outcome = false;

        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // A size mode beyond the first three throws, so adding a mode needs a new
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
                SizeSource sizeSource = request.definedOptions.sizeSource;
                SizeProvider sizeProvider = request.sizeProvider;
                // Example: mode 2 with no size source and a DefaultSizeProvider skips the view
                // checks and returns true. With a size source set, the target and the provider
                // must both be view-based.
                if (sizeSource != null || !(sizeProvider instanceof DefaultSizeProvider)) {
                    ImageTarget target = request.target;
                    if (!((Object) target instanceof ViewImageTarget) || !(sizeProvider instanceof ViewSizeProvider)) {
                        return outcome;
                    }
                    ViewImageTarget viewTarget = (ViewImageTarget) (Object) target;
                    // The comparison is by reference, so a provider measuring any other ImageView
                    // gives false.
                    if (!(viewTarget.getView() instanceof ImageView) || viewTarget.getView() != ((ViewSizeProvider) sizeProvider).getView()) {
                        return outcome;
                    }
                }
            }
            outcome = true;
        }

        return outcome;
    }
}
