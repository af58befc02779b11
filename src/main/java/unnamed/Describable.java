/*
 * Interface whose implementers expose a DescriptorType through getDescription.
 */
package unnamed;

public interface Describable<T> {

    DescriptorType getDescription();
}
