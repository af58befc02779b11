/*
 * Named property that exposes its value together with a converter and a factory.
 */
package unnamed;

public interface TypedProperty<Target, Type> {
    Type getValue();
    Converter<Target, Type> getConverter();
    Factory<Target> getFactory();
    String getName();
}
