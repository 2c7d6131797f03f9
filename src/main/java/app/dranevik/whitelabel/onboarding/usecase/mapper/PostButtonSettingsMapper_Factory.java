/*
 * Supplies PostButtonSettingsMapper objects with no dependencies; HomeConfigMapper_Factory
 * consumes them through a provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class PostButtonSettingsMapper_Factory implements Factory<PostButtonSettingsMapper> {
  @Override
  public PostButtonSettingsMapper get() {
    return newInstance();
  }

  public static PostButtonSettingsMapper_Factory create() {
    // The same holder-held factory is returned on every call, while get() builds a new
    // PostButtonSettingsMapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static PostButtonSettingsMapper newInstance() {
    return new PostButtonSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final PostButtonSettingsMapper_Factory INSTANCE = new PostButtonSettingsMapper_Factory();
  }
}
