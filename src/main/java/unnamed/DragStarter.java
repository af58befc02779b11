package unnamed;

import android.view.View;

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, DragAndDropTransferData tc, ComposeDragShadowBuilder composeDragShadowBuilder) {
        tc.getClass();
        // tc must be non-null but is not handed to the drag. Only the shadow builder is.
        return view.startDragAndDrop(null, composeDragShadowBuilder, null, 0);
    }
}
