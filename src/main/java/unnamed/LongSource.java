/*
 * Specializes MutableFlaggedList to Long elements and adds no members of its own.
 */
package unnamed;

public interface LongSource extends MutableFlaggedList<Long> {
}
