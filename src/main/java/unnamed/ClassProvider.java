/*
 * Interface adding to Kotlin's KDeclarationContainer a getter for a model Class.
 */
package unnamed;

public interface ClassProvider extends kotlin.reflect.KDeclarationContainer {
    Class<?> getModelClass();
}
