/*
 * Single-method contract exposing reset() for implementers to define.
 */
package unnamed;

public interface Resettable {
   void reset();

}
