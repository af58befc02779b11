/*
 * Runs several view animations as one group. start2 gives each ViewAnimation the shared start
 * delay and interpolator, attaches the single shared animatorListener when listener is set, and
 * starts each view's animator; cancel cancels each one. The shared listener forwards the first
 * start only once. It forwards end only after one end per animator, then resets itself and clears
 * running so the group can be started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class AnimationSequence {

    public final CommonHelpers2 animatorListener;

    public final ArrayList<ViewAnimation> animators;

    public BaseInterpolator interpolator;

    public CommonHelpers2 listener;

    public boolean running;

    public long startDelay;

    public AnimationSequence() {
        // -1 marks no delay; start2 applies only values of zero or more.
        startDelay = -1L;

        animatorListener = new CommonHelpers2(16) {

            boolean started = false;

            int endCount = 0;

            @Override
            public final void onAnimationStart() {
                if (started) {
                    return;
                }

                started = true;
                AnimationCallback d = listener;
                if (d != null) {
                    d.onAnimationStart();
                }
            }

            @Override
            public final void onAnimationEnd() {
                endCount++;
                AnimationSequence hp = AnimationSequence.this;
                // Compares against the list size at each callback: with three animators, the third
                // end fires the listener and resets endCount and started.
                if (endCount == hp.animators.size()) {
                    AnimationCallback d = hp.listener;
                    if (d != null) {
                        d.onAnimationEnd();
                    }
                    endCount = 0;
                    started = false;
                    hp.running = false;
                }
            }
        };

        animators = new ArrayList<>();
    }

    public final void cancel() {
        if (!running) {
            return;
        }
        for (ViewAnimation gp : animators) {
            gp.cancel();
        }
        running = false;
    }

    public final void start2() {
        if (running) {
            return;
        }

        for (ViewAnimation gp : animators) {

            long j = startDelay;
            if (j >= 0) {
                gp.setStartDelay(j);
            }
            BaseInterpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = gp.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // With no listener no end callback is attached, so running stays true after the
            // animations finish until cancel is called, and start2 does nothing meanwhile.
            if (this.listener != null) {
                gp.setListener(animatorListener);
            }
            View view = gp.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }
}
