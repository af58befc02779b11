/*
 * A source that exposes a descriptor and takes an integer index assigned from outside.
 */
package unnamed;

public interface IndexedSource {
	SourceDescriptor getDescriptor();

	void setIndex(int index);
}
