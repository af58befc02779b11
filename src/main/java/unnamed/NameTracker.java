/*
 * Reports whether a name was already added. The first two names live in plain fields; a HashSet
 * seeded with both is created only when a third distinct name arrives. The Closeable is only
 * carried along for copy.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashSet;

public final class NameTracker {
   public String first;
   public String second;
   public HashSet<String> overflow;
   public final Closeable resource;

   public NameTracker(Closeable resource) {
      this.resource = resource;
   }

   // Returns an empty tracker for the same resource
   public final NameTracker copy() {
      return new NameTracker(this.resource);
   }

   public final boolean addAndCheckDuplicate(String name) {
      String firstName = this.first;
      if (firstName == null) {
         this.first = name;
         return false;
      } else if (name.equals(firstName)) {
         return true;
      } else {
         String secondName = this.second;
         if (secondName == null) {
            this.second = name;
            return false;
         } else if (name.equals(secondName)) {
            return true;
         } else {
            if (this.overflow == null) {
               HashSet<String> names = new HashSet<>(16);
               names.add(this.first);
               names.add(this.second);
               this.overflow = names;
            }

            // add returns false for a name already present, and XOR with true turns that into the
            // duplicate flag; a, b, c, c returns true on the fourth call.
            return this.overflow.add(name) ^ true;
         }
      }
   }
}
