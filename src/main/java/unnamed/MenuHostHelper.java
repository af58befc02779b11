/*
 * Tracks a host's menu providers and, for each provider that has one, a lifecycle observer
 * registration held in a HostHelper. removeMenuProvider drops the provider from both, detaches its
 * observer from the lifecycle, and then runs the callback given at construction.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
   /**
    * Copy-on-write list, so an iteration already in progress is not disturbed when a provider is
    * removed.
    */
   public final CopyOnWriteArrayList<MenuProvider> listeners;
   public final HashMap lifecycleObservers;
   public final Runnable fallbackCallback;

   public MenuHostHelper(Runnable fallbackCallback) {
      this.listeners = new CopyOnWriteArrayList<>();
      this.lifecycleObservers = new HashMap<>();
      this.fallbackCallback = fallbackCallback;
   }

   public final void removeMenuProvider(MenuProvider menuProvider) {
      this.listeners.remove(menuProvider);
      // A provider with no entry gives null here, and only the list removal and the callback run.
      HostHelper helper = (HostHelper)this.lifecycleObservers.remove(menuProvider);
      if (helper != null) {
         helper.lifecycle.removeObserver(helper.observer);
         helper.observer = null;
      }

      // Runs on every call, even when the provider was not registered.
      this.fallbackCallback.run();
   }

   public static final class HostHelper {
      public final Lifecycle lifecycle;
      public LifecycleEventObserver observer;

      public HostHelper(Lifecycle lifecycle, LifecycleEventObserver observer) {
         this.lifecycle = lifecycle;
         this.observer = observer;
         // Registration happens in the constructor, so creating a HostHelper already attaches the
         // observer.
         lifecycle.addObserver(observer);
      }
   }
}
