/*
 * Listens for scroll changes in a view tree and, on each change, calls v() on the slider given at
 * construction.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.BaseSlider;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseSlider slider;

    public SliderScrollListener(final BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        int ignored = BaseSlider.T0;
        this.slider.v();
    }
}
