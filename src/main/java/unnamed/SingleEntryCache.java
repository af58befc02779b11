/*
 * Caches one value for one key at a time, and closes what the replaced entry holds when another
 * key takes over or the cache is cleared. The key and a Producer for the value sit together in a
 * volatile Pair, so readers can test for a hit without locking. Misses and clears re-check and
 * swap the pair under the lock. The old entry is released only after the lock is left: its
 * producer's get() is called, and the result is closed if it is a ResourceHolder.
 */
package unnamed;

import kotlin.Pair;

public final class SingleEntryCache extends CacheBase {
   /**
    * The key is in first and the value producer in second; null means empty.
    */
   public volatile Pair<? extends Object, ? extends Producer<? extends Object>> cachedPair;
   public final Object lock = new Object();

   @Override
   public final void clear() {
      Object lock = this.lock;
      Pair cached = this.cachedPair;
      ResourceHolder resource = null;
      Producer producer;
      taken: {
         if (cached != null) {
            if (lock == null) {
               Pair current = this.cachedPair;
               if (current != null) {
                  producer = (Producer)current.second;
                  this.cachedPair = null;
               } else {
                  producer = null;
               }
            } else {
               // The pair is taken out under the lock, so only one clear or getOrCreate can claim
               // the old producer for closing.
               synchronized (lock) {
                  Pair current = this.cachedPair;
                  if (current != null) {
                     producer = (Producer)current.second;
                     this.cachedPair = null;
                     break taken;
                  }
               }
               producer = null;
            }
         } else {
            producer = null;
         }
      }

      // Closes the resource of the removed entry, if it has one
      Object released;
      if (producer != null) {
         released = producer.get();
      } else {
         released = null;
      }

      if (released instanceof ResourceHolder) {
         resource = (ResourceHolder)released;
      }

      if (resource != null) {
         resource.close();
      }

   }

   @Override
   public final Object getOrCreate(Object key, EntryFactory factory) {
      Object lock = this.lock;
      Pair cached = this.cachedPair;
      ResourceHolder resource = null;
      Object existing;
      // Lock-free hit test: a matching key whose producer still yields non-null is returned as is.
      // key must be non-null, since equals is called on it.
      if (cached != null) {
         Object cachedKey = cached.first;
         Producer cachedProducer = (Producer)cached.second;
         if (key.equals(cachedKey)) {
            existing = cachedProducer.get();
         } else {
            existing = null;
         }
      } else {
         existing = null;
      }

      // Holds the producer of the replaced entry and the value to return
      Pair result;
      created: {
         if (existing != null) {
            result = new Pair<>(null, existing);
         } else {
            Object current;
            if (lock == null) {
               Pair latest = this.cachedPair;
               if (latest != null) {
                  Object latestKey = latest.first;
                  Producer latestProducer = (Producer)latest.second;
                  if (key.equals(latestKey)) {
                     current = latestProducer.get();
                  } else {
                     current = null;
                  }
               } else {
                  current = null;
               }

               if (current == null) {
                  Pair previous = this.cachedPair;
                  Producer previousProducer = previous != null ? (Producer)previous.second : null;
                  CacheEntry entry = (CacheEntry)factory.create();
                  Object value = entry.value;
                  ResourceProducer entryProducer = entry.producer;
                  this.cachedPair = new Pair<>(key, entryProducer);
                  result = new Pair<>(previousProducer, value);
                  break created;
               }
            } else {
               // The pair is read again under the lock, since another thread may have stored this
               // key after the first check.
               synchronized (lock) {
                  Pair latest = this.cachedPair;
                  if (latest != null) {
                     Object latestKey = latest.first;
                     Producer latestProducer = (Producer)latest.second;
                     if (key.equals(latestKey)) {
                        current = latestProducer.get();
                     } else {
                        current = null;
                     }
                  } else {
                     current = null;
                  }

                  // Still a miss, including a matching key whose producer yields null.
                  // factory.create() runs while the lock is held, so concurrent callers wait. The
                  // entry's value is returned directly, while its producer is what gets cached.
                  if (current == null) {
                     Pair previous = this.cachedPair;
                     Producer previousProducer = previous != null ? (Producer)previous.second : null;
                     CacheEntry entry = (CacheEntry)factory.create();
                     Object value = entry.value;
                     ResourceProducer entryProducer = entry.producer;
                     this.cachedPair = new Pair<>(key, entryProducer);
                     result = new Pair<>(previousProducer, value);
                     break created;
                  }
               }
            }

            // Another thread filled this key in between, so nothing was replaced and nothing is
            // closed.
            result = new Pair<>(null, current);
         }
      }

      Producer previousProducer = (Producer)result.first;
      Object value = result.second;
      Object released;
      // Closing happens outside the lock, so a slow close does not hold up other callers.
      if (previousProducer != null) {
         released = previousProducer.get();
      } else {
         released = null;
      }

      if (released instanceof ResourceHolder) {
         resource = (ResourceHolder)released;
      }

      if (resource != null) {
         resource.close();
      }

      return value;
   }
}
