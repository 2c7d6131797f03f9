/*
 * Produces EmailVerificationMapper objects for Dagger through a single shared factory reached by
 * create().
 */
package app.dranevik.feature.auth.usecase.mapper;

import dagger.internal.Factory;

public final class EmailVerificationMapper_Factory implements Factory<EmailVerificationMapper> {
  @Override
  public EmailVerificationMapper get() {
    // Nothing is cached: every get() constructs another mapper.
    return newInstance();
  }

  public static EmailVerificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailVerificationMapper newInstance() {
    return new EmailVerificationMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EmailVerificationMapper_Factory INSTANCE = new EmailVerificationMapper_Factory();
  }
}
