package unnamed;

public final class ElevationNode extends androidx.compose.ui.c.c_2 implements ModifierNode {
    public float elevation;
    public boolean clip;

    @Override
    public final Object createData(DensityScope density, Object parentData) {
        // Reuses the parent's layout data when present, overwriting weight and fill with elevation
        // and clip.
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
