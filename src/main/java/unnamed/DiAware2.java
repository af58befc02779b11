/*
 * Contract for a DI context that resolves bindings, links to a parent and maps a binding to
 * another context.
 */
package unnamed;

public interface DiAware2 {

    public org.kodein.di.DI getDi();

    public DiAware2 getParent();

    public Object resolveBinding(TypeTokenDelegate type);

    public Object resolveWith(TypeTokenDelegate type, Object receiver);

    public DiAware2 withBinding(DiContext binding);
}
