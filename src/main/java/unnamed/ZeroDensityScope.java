/*
 * One shared, stateless scroll effect that adds no behavior of its own. It wraps each raw long,
 * passes it straight to the supplied block, and reports itself as not transparent.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ZeroDensityScope implements ScrollEffect {
   public static final ZeroDensityScope INSTANCE = new ZeroDensityScope();

   @Override
   public final androidx.compose.ui.c getInteractionKey() {
      return androidx.compose.ui.c.a.y;
   }

   @Override
   public final long transformLength(long value, int source, Transformer<? super PackedOffset, PackedOffset> block) {
      // source is ignored. The long is wrapped as an offset, passed through the block, and the
      // packed long of the block's result is returned.
      return block.transform(new PackedOffset(value)).packedValue;
   }

   @Override
   public final Object runWithLongValue(long value, TwoArgFunction<? super PackedVelocity, ? super ContinuationHandle<? super PackedVelocity>, ? extends Object> block, ContinuationHandle<? super KotlinUnit> continuation) {
      Object result = block.invoke(new PackedVelocity(value), continuation);
      // The suspension marker is passed back so that the caller suspends too. When the block
      // finishes without suspending, its result is dropped and Unit is returned instead.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return KotlinUnit.INSTANCE;
      }
   }

   @Override
   public final boolean isTransparent() {
      return false;
   }
}
