/*
 * A Compose modifier node holding an alignment and a match-parent-size flag, which returns itself
 * as parent data, ignoring whatever parent data it is given.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ComposeNodeHolder extends Modifier.Node implements ParentDataModifierNode {
    public Alignment alignment;
    public boolean matchParentSize;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
