/*
 * Interface with one getter, getVectorConverter, returning a TaskResult.
 */
package unnamed;

public interface VectorizedSpecProvider {
   TaskResult getVectorConverter();
}
