/*
 * A yes-or-no test applied to an arbitrary object through test.
 */
package unnamed;

public interface Predicate {
    boolean test(Object obj);
}
