/*
 * Callbacks for a drop and for the end of a drag, each given a DragAndDropNode.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;

public interface DragAndDropCallback {

    boolean onDrop(DragAndDropNode event);

    void onEnded(DragAndDropNode event);
}
