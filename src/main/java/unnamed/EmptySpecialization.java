/*
 * Concrete BaseSpecialization that adds no members and inherits all behavior.
 */
package unnamed;

public final class EmptySpecialization extends BaseSpecialization {
}
