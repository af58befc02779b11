package unnamed;

import android.view.View;

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, DragAndDropTransferData tc, ComposeDragShadowBuilder composeDragShadowBuilder) {
        tc.getClass();
        // tc must be non-null; its clip data, local state and flags are handed to the drag.
        return view.startDragAndDrop(tc.getClipData(), composeDragShadowBuilder, tc.getLocalState(), tc.getFlags());
    }
}
