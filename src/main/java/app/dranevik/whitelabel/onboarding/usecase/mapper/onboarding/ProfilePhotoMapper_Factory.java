/*
 * Supplies ProfilePhotoMapper objects for Dagger, an input OnboardingMapper_Factory requests; the
 * factory holds no fields and is shared.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class ProfilePhotoMapper_Factory implements Factory<ProfilePhotoMapper> {
  @Override
  public ProfilePhotoMapper get() {
    return newInstance();
  }

  public static ProfilePhotoMapper_Factory create() {
    // Returns the same factory every time, built on first access to the holder.
    return InstanceHolder.INSTANCE;
  }

  public static ProfilePhotoMapper newInstance() {
    return new ProfilePhotoMapper();
  }

  private static final class InstanceHolder {
    private static final ProfilePhotoMapper_Factory INSTANCE = new ProfilePhotoMapper_Factory();
  }
}
