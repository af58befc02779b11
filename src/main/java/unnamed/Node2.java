/*
 * Interface whose single method returns another Node2, which lets instances form a chain.
 */
package unnamed;

public interface Node2 {

    public abstract Node2 next();
}
