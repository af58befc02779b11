/*
 * Gathers small callbacks behind four interfaces, plus string helpers that append a value to a
 * prefix. Each callback is a one-line delegation. onEvent hands the registry to the handler;
 * create returns what ExecutorsRegistrar.a.get() gives, as a ScheduledExecutorService. read defers
 * to JsonHelpers.read, and provide always answers -1.
 */
package unnamed;

import android.util.JsonReader;

import androidx.fragment.app.Fragment;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class MiscAdapters implements JsonHelpers.Reader, ComponentRegistrar2, ValueProvider, Registry.Listener {
   public static String concatObject(Object value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString().toString();
   }

   public static String concatValue(String prefix, ValueHolder value) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return (new StringBuilder(prefix)).append(fragment).append(suffix).toString();
   }

   @Override
   public void onEvent(Registry.Handler handler, Registry registry) {
      handler.handle(registry);
   }

   @Override
   public Object create(ComponentContainer container) {
      return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      return JsonHelpers.read(reader);
   }

   @Override
   public Object provide(ValueSource source) {
      // The -1 is boxed to an Integer.
      return -1;
   }
}
