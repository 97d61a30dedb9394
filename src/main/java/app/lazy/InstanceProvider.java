/*
 * Provider that returns the instance given at construction on every get, including null.
 */
package app.lazy;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider<T> {
   public final T instance;

   public InstanceProvider(T instance) {
      this.instance = instance;
   }

   @Override
   public T get() {
      return this.instance;
   }
}
