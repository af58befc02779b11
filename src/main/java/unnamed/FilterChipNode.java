/*
 * Node subclass that adds a mutable selected flag and, in u2, hands that flag with the given
 * semantics scope to a helper in androidx.compose.ui.semantics; every other constructor argument
 * goes to the superclass unchanged.
 */
package unnamed;

public final class FilterChipNode extends androidx.compose.foundation.c {
    public boolean selected;

    public FilterChipNode() {
        super();
        throw null;
    }

    public FilterChipNode(DataStreamSource dataStreamSource, IndicationFactory indicationFactory, boolean enabled, String label, SemanticsRole role, Supplier2 onClick) {
        super(dataStreamSource, indicationFactory, enabled, label, role, onClick);
    }

    @Override
    public final void u2(SemanticsScope semanticsScope) {
        androidx.compose.ui.semantics.a.m(semanticsScope, this.selected);
    }
}
