package unnamed;

import androidx.collection.LongIntMap;
import androidx.collection.MutableLongIntMap;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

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
      // mode compares ids by the index the map gives them.
      switch(this.mode) {
      case 0:
         String leftName = ((ThirdPartyDependency)left).projectName;
         String rightName = ((ThirdPartyDependency)right).projectName;
         return ((Comparator)this.target).compare(leftName, rightName);
      default:
         // Both sides are widened to long before the map lookup.
         long leftValue = ((Number)left).longValue();
         LongIntMap transform = (MutableLongIntMap)this.target;
         return ComparisonsKt.compareValues(transform.get(leftValue), transform.get(((Number)right).longValue()));
      }
   }
}
