/*
 * Inset listener that moves a view clear of the top system inset. It adds the inset to a fixed
 * base top padding and, when the minimum height is not negative, to that height as well. The
 * insets are returned without being consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener {
    public final int minHeight;
    public final View paddedView;
    public final int paddingTop;

    public WindowInsetsPadder(View view, int minHeight, int paddingTop) {
        this.minHeight = minHeight;
        this.paddedView = view;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // 7 combines statusBars, navigationBars and captionBar, so the top edge of all three is
        // taken; for example, with a minHeight of 56, a paddingTop of 8 and an inset of 24, the
        // height becomes 80 and the top padding 32.
        int topInset = windowInsets.getInsets(7).top;
        View view2 = this.paddedView;
        int height = this.minHeight;
        // A negative minimum height leaves the view's height untouched
        if (height >= 0) {
            view2.getLayoutParams().height = height + topInset;
            // Setting the layout params again is what makes the view lay out with the changed
            // height.
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Padding is computed from the stored base rather than the current padding, so repeated
        // inset passes do not add the inset again.
        view2.setPadding(
                view2.getPaddingLeft(),
                this.paddingTop + topInset,
                view2.getPaddingRight(),
                view2.getPaddingBottom()
        );
        return windowInsets;
    }
}
