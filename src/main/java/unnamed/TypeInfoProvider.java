/*
 * Declares one method, describeType, that returns an IL value.
 */
package unnamed;

public interface TypeInfoProvider {
    IL describeType();
}
