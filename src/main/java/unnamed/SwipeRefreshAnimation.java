/*
 * Animation that, on each frame, passes the interpolated time from 0 to 1 to the layout's
 * setAnimationProgress and keeps no state of its own.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    
    public final SwipeRefreshLayout layout;
    
    public SwipeRefreshAnimation(SwipeRefreshLayout layout){
        super();
        this.layout=layout;
    }
    
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        layout.setAnimationProgress(interpolatedTime);
    }
}
