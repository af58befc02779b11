/*
 * Scrolls a list automatically while a finger rests near the top or bottom edge of the touched
 * view. onTouch turns each down or move position into per-axis target velocities stored in
 * scrollState. If scrolling is idle and the list can still move that way, it starts ScrollRunnable
 * after the tap timeout or at once. The runnable reposts itself every animation frame and scrolls
 * the ListViewAutoScroller target by elapsed time × ramp factor × vertical velocity. Up or cancel
 * calls updateScroll, which records a stop time so the speed ramps down; scrolling ends when that
 * ramp finishes or the list reaches its end.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public abstract class AutoScroller implements View.OnTouchListener {
    /**
     * Used as activationDelay, so a fresh touch must stay in an edge zone for the platform tap
     * timeout before scrolling starts.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Per-axis factor that, multiplied by the list's size, gives the speed for a full edge scale;
     * 0.001 on a 500 px tall list gives 0.5 px per ms.
     */
    public final float[] acceleration;
    public final int activationDelay;
    public boolean active;
    public boolean enabled;
    /**
     * Fixed at 1 by the constructor: inside the edge zone the scale falls linearly from 1 at the
     * edge, and outside the view it stays 1 only while already active.
     */
    public final int edgeType;
    public final AccelerateInterpolator interpolator;
    /**
     * True from a start request until the runnable's first pass; updateScroll checks it to drop a
     * start still waiting on the delay.
     */
    public boolean justStarted;
    public final ListView listView;
    /**
     * Despite its name, caps the edge zone length in px per axis; computeTargetVelocity clamps
     * relativeVelocity × view size to it.
     */
    public final float[] maxVelocity;
    public final float[] maxVelocityPx;
    public final float[] minVelocityPx;
    /**
     * Set on each down so the first scrolling frame sends a cancel event to the list.
     */
    public boolean needsCancel;
    public final float[] relativeVelocity;
    /**
     * Cleared on down and set after the first start, so only the first start of a gesture waits
     * for activationDelay; later restarts in the same gesture run at once.
     */
    public boolean scheduled;
    public ScrollRunnable scrollRunnable;
    public final ScrollState scrollState;

    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            AutoScroller scroller = AutoScroller.this;
            if(!scroller.active) {
                return;
            }
            ScrollState scrollState = scroller.scrollState;
            // Timing is reset on the first pass rather than at the touch, so a delayed start ramps
            // up from when scrolling really begins.
            if(scroller.justStarted) {
                scroller.justStarted = false;
                scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                scrollState.stopTime = -1L;
                scrollState.lastUpdate = scrollState.startTime;
                scrollState.alpha = 0.5F;
            }
            boolean stopping = scrollState.stopTime > 0L;
            if(stopping) {
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                // After an up or cancel the ramp-down lasts elapsed ms past stopTime; once that
                // has passed the loop ends without reposting.
                if(currentTime > scrollState.stopTime + (long)scrollState.elapsed) {
                    scroller.active = false;
                    return;
                }
            }
            if(!scroller.canScrollFurther()) {
                scroller.active = false;
                return;
            }
            if(scroller.needsCancel) {
                scroller.needsCancel = false;
                long time = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL; feeding it to the list ends the list's own handling
                // of the current gesture before programmatic scrolling begins.
                MotionEvent event = MotionEvent.obtain(time, time, 3, 0.0F, 0.0F, 0);
                scroller.listView.onTouchEvent(event);
                event.recycle();
            }
            // lastUpdate is 0 only from construction until the first justStarted pass sets it.
            if(scrollState.lastUpdate == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            float alpha = scrollState.computeRampValue(currentTime);
            long timeElapsed = currentTime - scrollState.lastUpdate;
            scrollState.lastUpdate = currentTime;
            // 4a − 4a² peaks at 1 when alpha is 0.5: while ramping up alpha rises from 0 to 0.5
            // (alpha 0.25 gives 0.75), after stop it rises from 0.5 to 1 and the factor falls back
            // to 0. A 16 ms frame at factor 1 and 1.575 px/ms scrolls (int)25.2 = 25 px.
            int scroll = (int)(timeElapsed * (alpha * 4F + -4F * alpha * alpha) * scrollState.velocityY);
            ((ListViewAutoScroller) scroller).target.scrollListBy(scroll);
            scroller.listView.postOnAnimation(this);
        }
    }


    public final void updateScroll() {
        // The runnable has not run yet, so clearing active makes the pending delayed run return at
        // once.
        if(justStarted) {
            active = false;
        } else {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int)(currentTime - scrollState.startTime);
            int rampDown = scrollState.rampDownDuration;
            int effectiveRampDown = 0;
            // The ramp-down matches the ramp-up time used so far, capped at rampDownDuration:
            // lifting after 200 ms gives a 200 ms ramp-down, after 900 ms gives 500 ms, and a
            // negative span gives 0.
            if(elapsed > rampDown) {
                effectiveRampDown = rampDown;
            } else if(elapsed >= 0) {
                effectiveRampDown = elapsed;
            }
            scrollState.elapsed = effectiveRampDown;
            // The ramp value is taken before the stop time is recorded.
            scrollState.alpha = scrollState.computeRampValue(currentTime);
            scrollState.stopTime = currentTime;
        }
    }

    public final boolean canScrollFurther() {
        float velocityY = scrollState.velocityY;
        // Sign of velocityY as ±1; a zero velocity gives 0/0 = NaN, which casts to 0, so no
        // scrolling is reported.
        int direction = (int)(velocityY / Math.abs(velocityY));
        Math.abs(scrollState.velocityX);
        boolean canScroll = false;
        if(direction != 0) {
            PopupListView target = ((ListViewAutoScroller) this).target;
            int count = target.getCount();
            if(count != 0) {
                int childCount = target.getChildCount();
                int firstVisiblePosition = target.getFirstVisiblePosition();
                // Downward needs items past the last visible child or a last child reaching below
                // the list; upward needs items before the first or a first child above the top. An
                // empty list never scrolls.
                if(direction > 0
                        ? firstVisiblePosition + childCount < count
                        || target.getChildAt(childCount - 1).getBottom() > target.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || target.getChildAt(0).getTop() < 0)) {
                    canScroll = true;
                }
            }
        }
        return canScroll;
    }

    public static float clamp(float value, float min, float max) {
        if(value > max)
            return max;
        if(value < min)
            return min;
        return value;
    }

    public final float computeTargetVelocity(float position, float size, float targetSize, int axis) {
        // Edge zone length is 20% of the view size, capped by maxVelocity; a 500 px tall view gets
        // a 100 px zone at each end.
        float edgeSize = clamp(relativeVelocity[axis] * size, 0.0F, maxVelocity[axis]);
        float startScale = computeEdgeScale(position, edgeSize);
        float endScale = computeEdgeScale(size - position, edgeSize);
        // Negative near the start edge, positive near the end edge, and zero in the middle.
        float value = endScale - startScale;
        if(value < 0F) {
            // The default AccelerateInterpolator squares its input, so the sign is split off
            // first: −0.8 becomes −0.64.
            value = -interpolator.getInterpolation(-value);
            value = clamp(value, -1F, 1.0F);
        } else if(value > 0F) {
            value = interpolator.getInterpolation(value);
            value = clamp(value, -1F, 1.0F);
        } else {
            value = 0.0F;
        }
        if(value == 0F)
            return 0.0F;
        // Touch at y 480 in a 500 px view gives endScale 1 − 20/100 = 0.8, squared 0.64, times
        // 0.001 × list height 500 = 0.32 px/ms, inside the 0.315 to 1.575 range at density 1.
        float targetAcceleration = acceleration[axis] * targetSize;
        float minVelocity = minVelocityPx[axis];
        float maxVelocityValue = maxVelocityPx[axis];
        if(value > 0F)
            return clamp(value * targetAcceleration, minVelocity, maxVelocityValue);
        else
            return -clamp(-value * targetAcceleration, minVelocity, maxVelocityValue);
    }

    public final float computeEdgeScale(float current, float edgeSize) {
        if(edgeSize == 0F)
            return 0F;
        int type = edgeType;
        if(type != 0 && type != 1) {
            // Type 2 reacts only outside the view and grows with distance past the edge: 50 px out
            // with a 100 px zone gives 0.5.
            if(type == 2 && current < 0F)
                return current / -edgeSize;
        } else if(current < edgeSize) {
            if(current >= 0F)
                return 1F - current / edgeSize;
            // A finger dragged past the edge keeps full speed only once scrolling is active, so it
            // cannot start scrolling from outside.
            if(active && type == 1)
                return 1.0F;
        }
        return 0.0F;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(!enabled)
            return false;
        int action = event.getActionMasked();
        // Masked actions: 0 down, 1 up, 2 move, 3 cancel; all others are ignored.
        switch(action) {
            default:
                return false;
            case 0:
                needsCancel = true;
                scheduled = false;
                // fall through
            case 2:
                float vx = event.getX();
                float vy = event.getY();
                int width = view.getWidth();
                int height = view.getHeight();
                int listWidth = listView.getWidth();
                int listHeight = listView.getHeight();
                float vx2 = computeTargetVelocity(vx, width, listWidth, 0);
                float vy2 = computeTargetVelocity(vy, height, listHeight, 1);
                scrollState.velocityX = vx2;
                scrollState.velocityY = vy2;
                // Velocities are refreshed on every move, but a start is requested only when idle;
                // a running loop reads the new values on its next frame.
                if(!active && canScrollFurther()) {
                    if(scrollRunnable == null)
                        scrollRunnable = new ScrollRunnable();
                    active = true;
                    justStarted = true;
                    if(!scheduled && activationDelay > 0)
                        listView.postOnAnimationDelayed(scrollRunnable, activationDelay);
                    else
                        scrollRunnable.run();
                    scheduled = true;
                }
                // Returning false lets the view's own touch handling still receive every event.
                return false;
            case 1:
            case 3:
                updateScroll();
                break;
        }
        return false;
    }

    public AutoScroller(ListView listview) {
        super();
        interpolator = new AccelerateInterpolator();
        maxVelocity = (new float[] {
            Float.MAX_VALUE, Float.MAX_VALUE
        });
        relativeVelocity = (new float[] {
            0.0F, 0.0F
        });
        acceleration = (new float[] {
            0.0F, 0.0F
        });
        minVelocityPx = (new float[] {
            0.0F, 0.0F
        });
        maxVelocityPx = (new float[] {
            Float.MAX_VALUE, Float.MAX_VALUE
        });
        scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.lastUpdate = 0L;
        listView = listview;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds 1575 dp to whole px and divides by 1000 to get px per ms; density 2 gives 3.15,
        // and the 315 below gives a 0.63 minimum.
        float f = (int)((1575F * density) + 0.5F) / 1000F;
        maxVelocityPx[0] = f;
        maxVelocityPx[1] = f;
        f = (int)((315F * density) + 0.5F) / 1000F;
        minVelocityPx[0] = f;
        minVelocityPx[1] = f;
        edgeType = 1;
        maxVelocity[0] = Float.MAX_VALUE;
        maxVelocity[1] = Float.MAX_VALUE;
        relativeVelocity[0] = 0.2F;
        relativeVelocity[1] = 0.2F;
        acceleration[0] = 0.001F;
        acceleration[1] = 0.001F;
        activationDelay = tapTimeout;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
    }

    public static final class ScrollState {
        public int rampUpDuration;
        public int rampDownDuration;
        public float velocityX;
        public float velocityY;
        public long startTime;
        public long lastUpdate;
        public long stopTime;
        public float alpha;
        public int elapsed;

        /**
         * Gives alpha for the speed factor 4a − 4a²: 0 before startTime, 0 to 0.5 while ramping
         * up, and after stopTime from 1 − alpha up to 1 over elapsed ms.
         */
        public final float computeRampValue(long currentTime) {
            if(currentTime < startTime) {
                return 0.0F;
            }
            if(stopTime >= 0L && currentTime >= stopTime) {
                // With alpha 0.5 recorded at stop and elapsed 400, 200 ms after stop gives 0.5 ×
                // 0.5 + 0.5 = 0.75, a speed factor of 0.75.
                return AutoScroller.clamp((float)(currentTime - stopTime) / (float)elapsed, 0.0F, 1.0F) * alpha + (1.0F - alpha);
            }
            // Half the clamped progress, so the ramp-up ends at 0.5 where the speed factor peaks:
            // 500 ms in gives factor 1.
            return AutoScroller.clamp((float)(currentTime - startTime) / (float)rampUpDuration, 0.0F, 1.0F) * 0.5F;
        }


    }
}
