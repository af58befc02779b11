/*
 * Supplies the Bundle a state registry asks for, choosing its source by kind: kind 0 asks a
 * StateSaver for all of its saved state, and any other kind builds the bundle from a
 * NavHostFragment.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

public final class ArgumentsBundleProvider implements StateRegistry.BundleProvider {

	/**
	 * 0 means target is a StateSaver. Every other value means target is a NavHostFragment, and the
	 * cast in getArguments throws ClassCastException if it is not one.
	 */
	public final int kind;

	public final Object target;

	public ArgumentsBundleProvider(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle;
		switch (kind) {
		case 0:
			bundle = ((StateSaver) target).saveAllState();
			break;
		default: {
			final NavHostFragment navHostFragment = (NavHostFragment) target;
			Intrinsics.checkNotNullParameter(navHostFragment, "this$0");
			final int graphId = navHostFragment.v0;
			// A zero value gives Bundle.EMPTY. Any nonzero value, such as 5, is stored under the
			// navigation graph-id key.
			if (graphId != 0) {
				bundle = Bundles.bundleOf(new Pair[]{new Pair<>("android-support-nav:fragment:graphId", graphId)});
			}
			else {
				bundle = Bundle.EMPTY;
				Intrinsics.checkNotNullExpressionValue(bundle, "{\n                    Bu\u2026e.EMPTY\n                }");
			}
			break;
		}
		}
		return bundle;
	}
}
