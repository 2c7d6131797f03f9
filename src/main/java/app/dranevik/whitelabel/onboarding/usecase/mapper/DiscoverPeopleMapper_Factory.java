/*
 * Makes DiscoverPeopleMapper objects for Dagger; because nothing is injected, one stateless
 * factory is enough.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class DiscoverPeopleMapper_Factory implements Factory<DiscoverPeopleMapper> {
  @Override
  public DiscoverPeopleMapper get() {
    return newInstance();
  }

  public static DiscoverPeopleMapper_Factory create() {
    // The factory is shared through the holder, but no DiscoverPeopleMapper is cached, so get()
    // returns a new one each time.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverPeopleMapper newInstance() {
    return new DiscoverPeopleMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoverPeopleMapper_Factory INSTANCE = new DiscoverPeopleMapper_Factory();
  }
}
