/*
 * Cancel listener that tears down a fragment view's animation when its signal fires. It clears the
 * view's animation, ends the view transition on controller.a_4, calls info.a() and logs the
 * cancelled operation at verbose level.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

public final class FragmentAnimationCancel implements CancelSignal.OnCancelListener {
    public final View view;
    public final androidx.fragment.app.b controller;
    public final androidx.fragment.app.b.a animationInfo;
    public final SpecialEffectsController.Operation operation;

    public FragmentAnimationCancel(View view, androidx.fragment.app.b.a animationInfo, androidx.fragment.app.b controller, SpecialEffectsController.Operation operation) {
        this.view = view;
        this.controller = controller;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController controller = this.controller;
        androidx.fragment.app.b.b_2 info = this.animationInfo;
        SpecialEffectsController.Operation operation = this.operation;
        View view = this.view;
        view.clearAnimation();
        controller.a_4.endViewTransition(view);
        info.a();
        // Level 2 is Log.VERBOSE; the check keeps the message string from being built unless
        // FragmentManager verbose logging is on.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
