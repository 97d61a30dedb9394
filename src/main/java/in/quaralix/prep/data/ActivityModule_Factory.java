/*
 * Supplies ActivityModule objects for dependency injection. Each get() asks the held provider for
 * an AppCompatActivity and passes it to newInstance, which builds a new module. create() only
 * wraps the provider, so nothing is cached here.
 */
package in.quaralix.prep.data;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class ActivityModule_Factory implements Provider<ActivityModule> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityModule get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityModule_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_Factory(activityProvider);
  }

  public static ActivityModule newInstance(AppCompatActivity activity) {
    return new ActivityModule(activity);
  }
}
