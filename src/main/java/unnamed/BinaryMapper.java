/*
 * A two-argument function whose behaviour is chosen by kind: kind 0 pairs an Integer with an
 * ActivityInfo2, and every other kind resolves the given types against TypeRegistry.entries and
 * builds a result for a DescriptorSpec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class BinaryMapper implements aM {
   public final int kind;

   public BinaryMapper(int kind) {
      this.kind = kind;

   }

   @Override
   public final Object t(Object first, Object second) {
      // The casts throw ClassCastException when the arguments do not match the kind.
      switch (this.kind){
         case 0:
            return this.invoke(((Integer) first).intValue(), (ActivityInfo2) second);
         default:
            return this.invoke((DescriptorSpec) first, (List) second);
      }

   }


   public final Pair<Integer, ActivityInfo2> invoke(int value, ActivityInfo2 state) {
      wT.f(state, "activity");
      return new Pair<>(value, state);
   }

   public final Object invoke(DescriptorSpec clazz, List types) {
      wT.f(clazz, "clazz");
      wT.f(types, "types");
      ArrayList registered = TypeRegistry.entries;
      ArrayList resolved = CommonHelpers2.resolveTypes(registered, types, true);
      wT.c(resolved);
      return CommonHelpers2.buildForClass(clazz, resolved, new ResultCallable(2, types));
   }
}
