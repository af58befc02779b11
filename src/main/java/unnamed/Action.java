/*
 * A callback taking no arguments and returning nothing, invoked by run.
 */
package unnamed;

public interface Action {
    void run();
}
