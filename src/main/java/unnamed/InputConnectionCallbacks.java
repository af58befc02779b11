/*
 * Callbacks that an input connection uses to reset composition, forward key events and report
 * cursor geometry.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.CursorAnchorInfo;

public interface InputConnectionCallbacks {
    void resetComposition();

    void sendKeyEvent(KeyEvent keyEvent);

    void updateCursorAnchorInfo(CursorAnchorInfo cursorAnchorInfo);
}
