/*
 * Supplies GroupSettingsMapper objects; nothing is injected, so the factory holds no fields and
 * one copy is reused.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class GroupSettingsMapper_Factory implements Factory<GroupSettingsMapper> {
  @Override
  public GroupSettingsMapper get() {
    return newInstance();
  }

  public static GroupSettingsMapper_Factory create() {
    // create() always returns the holder's factory, while get() still returns a new
    // GroupSettingsMapper per call.
    return InstanceHolder.INSTANCE;
  }

  public static GroupSettingsMapper newInstance() {
    return new GroupSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final GroupSettingsMapper_Factory INSTANCE = new GroupSettingsMapper_Factory();
  }
}
