package unnamed;

import android.view.View;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, DragTransferData tc, ComposeDragShadowBuilder composeDragShadowBuilder) {
        tc.getClass();
        // tc must be non-null but is not handed to the drag. Only the shadow builder is.
        return view.startDragAndDrop(null, composeDragShadowBuilder, null, 0);
    }
}
