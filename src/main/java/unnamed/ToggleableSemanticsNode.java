/*
 * A clickable semantics node that, whenever u2 builds its semantics, writes its current toggleable
 * state into the scope under a semantics property key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

public final class ToggleableSemanticsNode extends androidx.compose.foundation.c {

	/**
	 * Set from outside. u2 publishes whatever value it holds at that moment.
	 */
	public ToggleableState state;

	/**
	 * This constructor always throws a NullPointerException after super(), so only the
	 * six-argument constructor can produce an instance.
	 */
	public ToggleableSemanticsNode() {
		super();
		if (true) {
			throw null;
		}
	}

	public ToggleableSemanticsNode(DataStreamSource source, IndicationNodeProvider indication, boolean enabled, String label, SemanticsRole role, Supplier2 onClick) {
		super(source, indication, enabled, label, role, onClick);
	}
	
	@Override
	public final void u2(final SemanticsScope semanticsScope) {
		final ToggleableState state = this.state;
		KPropertyRef<Object>[] array = androidx.compose.ui.semantics.a.a;
		final androidx.compose.ui.semantics.b key = SemanticsProperties.B;
		final KPropertyRef<Object> kPropertyRef = androidx.compose.ui.semantics.a.a[22];
		key.getClass();
		semanticsScope.set(key, state);
	}
}
