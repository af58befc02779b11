/*
 * Reference that owns a fixed set of layout anchors. All of them are created once with the same
 * owner, and each points back at this set.
 */
package unnamed;

public final class SlotSet extends ReferenceBase {
    public final LayoutAnchors.BaselineAnchor childSlot;
    public final LayoutAnchors.HorizontalAnchor endSlot;
    public final LayoutAnchors.VerticalAnchor matchParams;
    public final Object owner;
    public final LayoutAnchors.HorizontalAnchor startSlot;
    public final LayoutAnchors.VerticalAnchor wrapParams;

    public SlotSet(Object owner) {
        // The owner is passed to the superclass and also kept here, where getOwner returns it.
        super(owner);
        this.owner = owner;
        this.wrapParams = new LayoutAnchors.VerticalAnchor(owner, -2, this);
        this.startSlot = new LayoutAnchors.HorizontalAnchor(owner, 0, this);
        this.matchParams = new LayoutAnchors.VerticalAnchor(owner, -1, this);
        this.endSlot = new LayoutAnchors.HorizontalAnchor(owner, 1, this);
        this.childSlot = new LayoutAnchors.BaselineAnchor(owner, this);
    }

    @Override
    public final Object getOwner() {
        return this.owner;
    }
}
