/*
 * Holds three shared defaults, a dispatcher option, a start constant and a policy option, fixed
 * once when the class is initialized.
 */
package unnamed;

public final class CoroutineDefaults {
	public static final DispatcherOption DISPATCHER;
	public static final kotlinx.coroutines.v START;
	public static final PolicyOption POLICY;

	static {
		DISPATCHER = DispatcherOption.DEFAULT;
		START = kotlinx.coroutines.v.A;
		POLICY = PolicyOption.DEFAULT;
	}
}
