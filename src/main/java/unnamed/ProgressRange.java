/*
 * Generic RangeBase subclass constructed with 0, with a DEFAULT_FLAGS constant of 0.
 */
package unnamed;

public final class ProgressRange<S> extends RangeBase {
	public static final int DEFAULT_FLAGS = 0;
	
	protected ProgressRange() {
		super(0);
	}
	
	
	static {
		new FloatVector1D(0.0F);
		new FloatVector1D(1.0F);
	}
}
