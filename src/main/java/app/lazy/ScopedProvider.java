/*
 * Memoizing provider: the first get calls the wrapped provider under a lock and caches the result,
 * later gets return the cache without locking, and the wrapped provider is then released.
 */
package app.lazy;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
   /**
    * Sentinel that no real result can equal, so a null result is cached too.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider<T> provider;
   public volatile Object instance;

   public ScopedProvider(Provider<T> provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   @Override
   public T get() {
      T t = (T)this.instance;
      if (t == UNINITIALIZED) {
         synchronized(this) {
            t = (T)this.instance;
            if (t == UNINITIALIZED) {
               t = this.provider.get();
               // If the wrapped provider called back into this get and a value was already stored,
               // a different result here is rejected.
               checkRecursiveResult(this.instance, t);
               this.instance = t;
               this.provider = null;
            }
         }
      }

      return t;
   }

   public static Object checkRecursiveResult(Object current, Object fresh) {
      boolean initialized;
      if (current != UNINITIALIZED) {
         initialized = true;
      } else {
         initialized = false;
      }

      if (initialized && current != fresh) {
         throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + fresh + ". This is likely due to a circular dependency.");
      } else {
         return fresh;
      }
   }
}
