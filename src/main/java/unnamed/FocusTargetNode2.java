package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

/**
 * focusOwner must be set before onAttach or onDetach runs, because each uses focusOwner's node list.
 */
public final class FocusTargetNode2 extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester focusOwner;

    @Override
    public final void onAttach() {
        this.focusOwner.getFocusRequesterNodes$ui_release().add(this);
    }

    @Override
    public final void onDetach() {
        this.focusOwner.getFocusRequesterNodes$ui_release().remove(this);
    }
}
