/*
 * Compose modifier node that writes its two fields into the parent data passed down the modifier
 * chain: elevation becomes the weight and clip becomes the fill of a RowColumnLayoutData.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ElevationNode extends Modifier.Node implements ParentDataModifierNode {
    public float elevation;
    public boolean clip;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        // Incoming data of that type is updated in place and returned; null or any other type is
        // replaced by a new RowColumnLayoutData(0).
        RowColumnLayoutData data = (RowColumnLayoutData)
                (parentData instanceof RowColumnLayoutData ? parentData : null);
        if (data == null) {
            data = new RowColumnLayoutData(0);
        }
        data.weight = elevation;
        data.fill = clip;
        return data;
    }
}
