/*
 * Comparator for JsValue items that puts every JsNullValue after all other values and treats two
 * of them as equal. Other pairs are ordered by key when no scorer is set. Otherwise the scorer
 * scores the list [a, b] in the stored context, and that number, cast to int, is the result.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class CandidateComparator implements Comparator {
   public final CandidateScorer scorer;
   public final ScoringContext context;

   public CandidateComparator(CandidateScorer scorer, ScoringContext context) {
      this.scorer = scorer;
      this.context = context;
   }

   @Override
   public final int compare(Object first, Object second) {
      JsValue a = (JsValue) first;
      JsValue b = (JsValue) second;
      if (a instanceof JsNullValue) {
         return b instanceof JsNullValue ? 0 : 1;
      } else if (b instanceof JsNullValue) {
         return -1;
      } else if (this.scorer == null) {
         return a.getKey().compareTo(b.getKey());
      } else {
         List list = Arrays.asList(new JsValue[]{a, b});
         return (int)ScoreValues.toNumber(this.scorer.score(this.context, list).getValue());
      }
   }
}
