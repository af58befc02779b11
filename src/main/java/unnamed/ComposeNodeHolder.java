package unnamed;

public final class ComposeNodeHolder extends androidx.compose.ui.c.c_2 implements ModifierNode {
    public ChildAlignment alignment;
    public boolean matchParentSize;

    /**
     * Returns this node as parent data; parentData and density are ignored.
     */
    @Override
    public final Object modifyParentData(LayoutDensity density, Object parentData) {
        return this;
    }
}
