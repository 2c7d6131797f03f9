/*
 * Gives Dagger EmailLoginResponseMapper instances: get() delegates to newInstance(), so each
 * request yields a separate mapper rather than a cached one.
 */
package app.dranevik.feature.auth.usecase.mapper;

import dagger.internal.Factory;

public final class EmailLoginResponseMapper_Factory implements Factory<EmailLoginResponseMapper> {
  @Override
  public EmailLoginResponseMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one instance.
   */
  public static EmailLoginResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailLoginResponseMapper newInstance() {
    return new EmailLoginResponseMapper();
  }

  private static final class InstanceHolder {
    private static final EmailLoginResponseMapper_Factory INSTANCE = new EmailLoginResponseMapper_Factory();
  }
}
