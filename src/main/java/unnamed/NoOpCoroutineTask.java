/*
 * Unit-result coroutine created with a null parent context and inactive.
 */
package unnamed;

public final class NoOpCoroutineTask extends kotlinx.coroutines.AbstractCoroutine<KotlinUnit> {
   protected NoOpCoroutineTask() {
      super(null, false, false);
   }
}
