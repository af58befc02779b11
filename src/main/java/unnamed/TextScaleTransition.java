/*
 * Transition that animates a TextView's scale between scenes. Both capture methods store the
 * view's scaleX under one key. createAnimator turns the start and end pair into a ValueAnimator
 * whose TextScaleUpdateListener sets scaleX and scaleY together. No animator results when a value
 * set is missing, either view is not a TextView, or the scales match.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class TextScaleTransition extends Transition {
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Only TextViews get an entry, and only scaleX is recorded; it later drives both axes.
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator valueAnimator = null;
        if (!(startValues == null || endValues == null)) {
            TextView textView;
            View view = startValues.view;
            // Both scene views must be TextViews; otherwise valueAnimator stays null.
            if ((view instanceof TextView) && (endValues.view instanceof TextView)) {
                textView = (TextView) endValues.view;
                Map map = startValues.values;
                Map map2 = endValues.values;
                // A missing entry counts as scale 1.0. Example: start 0.8 and end with no entry
                // animates from 0.8 to 1.0.
                float floatValue = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
                float floatValue2 = map2.get("android:textscale:scale") != null ? ((Float) map2.get("android:textscale:scale")).floatValue() : 1.0f;
                // Equal scales would animate nothing, so no animator is returned.
                if (floatValue == floatValue2) {
                    return null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, floatValue2);
                // The listener is bound to the end-scene view.
                ofFloat.addUpdateListener(new TextScaleUpdateListener(textView));
                valueAnimator = ofFloat;
            }
        }
        return valueAnimator;
    }
}
