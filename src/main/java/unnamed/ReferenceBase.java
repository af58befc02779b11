/*
 * Subclass of ReferenceRoot that adds no members of its own.
 */
package unnamed;

public class ReferenceBase extends ReferenceRoot {
}
