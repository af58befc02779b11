/*
 * Looks up theme attributes for a context. resolveTypedValue returns the resolved TypedValue or
 * null. The other two helpers build on it: one reads a boolean with a fallback, and one fails with
 * a descriptive error when the attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialThemeUtils {
   public static TypedValue resolveTypedValue(Context context, int attributeResId) {
      TypedValue value = new TypedValue();
      // Passing true resolves references, so an attribute that points at another resource returns
      // its final value.
      return context.getTheme().resolveAttribute(attributeResId, value, true) ? value : null;
   }

   public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
      TypedValue value = resolveTypedValue(context, attributeResId);
      boolean result;
      // Only a value of type 18 is read, and any nonzero data counts as true; any other type, or
      // an attribute that does not resolve, returns defaultValue.
      if (value != null && value.type == 18) {
         if (value.data != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return defaultValue;
      }
   }

   public static TypedValue requireThemeAttribute(int attributeResId, Context context, String componentName) {
      TypedValue value = resolveTypedValue(context, attributeResId);
      if (value != null) {
         return value;
      } else {
         // The message names the component and the attribute's resource name, and getResourceName
         // throws if the id is unknown.
         throw new IllegalArgumentException(
            String.format(
               "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
               componentName,
               context.getResources().getResourceName(attributeResId)
            )
         );
      }
   }
}
