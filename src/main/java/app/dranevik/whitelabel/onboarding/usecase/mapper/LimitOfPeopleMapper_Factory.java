/*
 * Makes LimitOfPeopleMapper objects with no arguments; ChatSettingsMapper_Factory consumes them
 * through a provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class LimitOfPeopleMapper_Factory implements Factory<LimitOfPeopleMapper> {
  @Override
  public LimitOfPeopleMapper get() {
    return newInstance();
  }

  public static LimitOfPeopleMapper_Factory create() {
    // The holder initialises the shared factory only when create() is first called, so no explicit
    // synchronisation is needed.
    return InstanceHolder.INSTANCE;
  }

  public static LimitOfPeopleMapper newInstance() {
    return new LimitOfPeopleMapper();
  }

  private static final class InstanceHolder {
    private static final LimitOfPeopleMapper_Factory INSTANCE = new LimitOfPeopleMapper_Factory();
  }
}
