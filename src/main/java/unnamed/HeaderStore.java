/*
 * Multimap of header names to string value lists; addAllValues takes the values before the name.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HeaderStore {
   void addAllValues(Iterable values, String name);

   Set<Map.Entry<String, List<String>>> entries();

   Set<String> names();

   List<String> valuesOf(String name);
}
