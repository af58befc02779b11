/*
 * Header-style StringValues backed by a Ktor CaseInsensitiveMap, so names match regardless of
 * case. The constructor copies every value list into a new ArrayList, so later changes to the
 * source map's lists are not seen, and all reads answer from that map. entries and names return
 * unmodifiable views, and equality and hashing go through the entry set.
 */
package unnamed;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.StringValues;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HeadersImpl implements StringValues {
   public final Map<String, List<String>> headers;

   public HeadersImpl(Map values) {
      Intrinsics.checkNotNullParameter(values, "values");
      Map map = new CaseInsensitiveMap<>();

      for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
         String name = (String)entry.getKey();
         List valueList = (List)entry.getValue();
         int size = valueList.size();
         ArrayList copy = new ArrayList(size);

         for(int index = 0; index < size; ++index) {
            // Each element is cast to String, so a list holding any other type fails here with
            // ClassCastException.
            copy.add((String)valueList.get(index));
         }

         map.put(name, copy);
      }

      this.headers = map;
   }

   @Override
   public final Set<Map.Entry<String, List<String>>> entries() {
      return Collections.unmodifiableSet(this.headers.entrySet());
   }

   @Override
   public final List<String> getAll(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Returns the stored list itself, or null for an unknown name; a name stored as "Accept" is
      // also found by "accept".
      return this.headers.get(name);
   }

   @Override
   public final String get(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      List<String> valueList = this.headers.get(name);
      String first;
      if (valueList != null) {
         // An empty stored list also yields null, because firstOrNull finds no element.
         first = CollectionsKt.firstOrNull(valueList);
      } else {
         first = null;
      }

      return first;
   }

   @Override
   public final boolean getCaseInsensitiveName() {
      return true;
   }

   @Override
   public final void forEach(Function2<? super String, ? super List<String>, Unit> body) {
      for(Map.Entry<String, List<String>> entry : this.headers.entrySet()) {
         body.invoke((String)entry.getKey(), (List<String>)entry.getValue());
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringValues)) {
         return false;
      } else {
         StringValues values = (StringValues)other;
         // Equal only to another case-insensitive StringValues whose entry set matches.
         return true != values.getCaseInsensitiveName() ? false : this.entries().equals(values.entries());
      }
   }

   @Override
   public final int hashCode() {
      Set<Map.Entry<String, List<String>>> entrySet = this.entries();
      // Boolean.hashCode(true) is 1231, so the result is 1231 * 961 plus the entry set's hash. The
      // constant only folds in the fixed case-insensitive flag.
      return Boolean.hashCode(true) * 961 + entrySet.hashCode();
   }

   @Override
   public final boolean contains(String name) {
      return StringValues.DefaultImpls.contains(this, name);
   }

   @Override
   public final boolean contains(String name, String value) {
      return StringValues.DefaultImpls.contains(this, name, value);
   }

   @Override
   public final boolean isEmpty() {
      return this.headers.isEmpty();
   }

   @Override
   public final Set<String> names() {
      Set<String> keys = this.headers.keySet();
      Intrinsics.checkNotNullParameter(keys, "<this>");
      // The view reflects the backing map but rejects changes made through it.
      Set keyView = Collections.unmodifiableSet(keys);
      Intrinsics.checkNotNullExpressionValue(keyView, "unmodifiableSet(this)");
      return keyView;
   }
}
