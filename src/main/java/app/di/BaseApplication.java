/*
 * Makes the application object own the root dependency graph. The component manager builds an
 * AppComponent on first request, and onCreate injects the application's fields from it once,
 * before the platform's own startup continues.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import app.di.context.ContextHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import fo.AppModule;
import in.quaralix.prep.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponent(new AppModule(), new ContextHolder(BaseApplication.this), null);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

   @Override
   public void onCreate() {
       // The flag limits injection to a single pass. The cast requires the running instance to be
       // an App.
       if (!injected) {
           injected = true;
           ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();
           injector.inject((App) this);
       }
       super.onCreate();
   }
}
