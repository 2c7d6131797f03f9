/*
 * Creates SocialLoginResponseMapper objects for Dagger, pairing a lazily created singleton factory
 * with a get() that constructs a new mapper per call.
 */
package app.dranevik.feature.auth.usecase.mapper;

import dagger.internal.Factory;

public final class SocialLoginResponseMapper_Factory implements Factory<SocialLoginResponseMapper> {
  @Override
  public SocialLoginResponseMapper get() {
    return newInstance();
  }

  public static SocialLoginResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLoginResponseMapper newInstance() {
    return new SocialLoginResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized only when create() first touches InstanceHolder.
     */
    private static final SocialLoginResponseMapper_Factory INSTANCE = new SocialLoginResponseMapper_Factory();
  }
}
