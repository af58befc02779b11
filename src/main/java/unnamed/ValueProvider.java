/*
 * Declares provide, which takes a Factory able to create a T and returns a T.
 */
package unnamed;

public interface ValueProvider {
  <T> T provide(Factory<T> factory);

  interface Factory<T> {
    T create();
  }
}
