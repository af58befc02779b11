package unnamed;

/**
 * focusOwner must be set before j2 or k2 runs, because each calls into focusOwner.a.
 */
public final class FocusTargetNode2 extends androidx.compose.ui.c.c_2 implements Marker {
    public androidx.compose.ui.focus.f focusOwner;

    @Override
    public final void j2() {
        this.focusOwner.a.d(this);
    }

    @Override
    public final void k2() {
        this.focusOwner.a.p(this);
    }
}
