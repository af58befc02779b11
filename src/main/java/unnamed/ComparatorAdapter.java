package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
   public final int mode;
   public final Object target;

   public ComparatorAdapter(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final int compare(Object left, Object right) {
      // Mode 0 compares dependencies by project name through the wrapped comparator; any other
      // mode maps numbers through the transform.
      switch(this.mode) {
      case 0:
         String leftName = ((ThirdPartyDependency)left).projectName;
         String rightName = ((ThirdPartyDependency)right).projectName;
         return ((Comparator)this.target).compare(leftName, rightName);
      default:
         // Both sides are widened to long before the transform is applied.
         long leftValue = ((Number)left).longValue();
         LongTransform transform = (ComparableKeyTransform)this.target;
         return ComparatorUtils.compareValues(transform.apply(leftValue), transform.apply(((Number)right).longValue()));
      }
   }
}
