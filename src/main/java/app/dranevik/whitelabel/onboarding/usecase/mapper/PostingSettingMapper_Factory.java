/*
 * Creates PostingSettingMapper objects, which need no arguments, so the factory keeps no state and
 * is shared.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class PostingSettingMapper_Factory implements Factory<PostingSettingMapper> {
  @Override
  public PostingSettingMapper get() {
    return newInstance();
  }

  public static PostingSettingMapper_Factory create() {
    // The holder class makes the shared factory lazy and thread-safe through JVM class
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static PostingSettingMapper newInstance() {
    return new PostingSettingMapper();
  }

  private static final class InstanceHolder {
    private static final PostingSettingMapper_Factory INSTANCE = new PostingSettingMapper_Factory();
  }
}
