/*
 * Value holder that keeps the source provider it is given.
 */
package unnamed;

public final class ShiftTradeHolder implements ValueHolder {
	public final SourceProvider source;

	public ShiftTradeHolder(SourceProvider loginSource) {
		this.source = loginSource;
	}
}
