/*
 * Supplies ActivityFilterMapper through Dagger's Factory interface; the mapper needs no
 * dependencies, so no provider fields are kept.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class ActivityFilterMapper_Factory implements Factory<ActivityFilterMapper> {
  @Override
  public ActivityFilterMapper get() {
    return newInstance();
  }

  public static ActivityFilterMapper_Factory create() {
    // The nested holder is initialised on first access, which creates the shared factory lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ActivityFilterMapper newInstance() {
    return new ActivityFilterMapper();
  }

  private static final class InstanceHolder {
    private static final ActivityFilterMapper_Factory INSTANCE = new ActivityFilterMapper_Factory();
  }
}
