/*
 * Runnable bound to one SpecialEffectsController and one of its operations; running it drops that
 * operation from the controller.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.SpecialEffectsController;

public final class EffectRemover implements Runnable {
    public final SpecialEffectsController controller;
    public final SpecialEffectsController.Operation listener;

    public EffectRemover(SpecialEffectsController controller, SpecialEffectsController.Operation operation) {
        this.controller = controller;
        this.listener = operation;
    }

    @Override
    public final void run() {
        SpecialEffectsController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        SpecialEffectsController.Operation operation = this.listener;
        // The operation is removed from both the pending and the running collections, so it is
        // gone whichever stage it had reached; removing an absent entry changes nothing.
        controller.pendingOperations.remove(operation);
        controller.runningOperations.remove(operation);
    }
}
