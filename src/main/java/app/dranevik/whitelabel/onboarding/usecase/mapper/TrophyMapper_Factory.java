/*
 * Supplies TrophyMapper objects for Dagger from a stateless factory shared through a lazy holder.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class TrophyMapper_Factory implements Factory<TrophyMapper> {
  @Override
  public TrophyMapper get() {
    // Delegates to newInstance, so each call yields a separate TrophyMapper.
    return newInstance();
  }

  public static TrophyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrophyMapper newInstance() {
    return new TrophyMapper();
  }

  private static final class InstanceHolder {
    private static final TrophyMapper_Factory INSTANCE = new TrophyMapper_Factory();
  }
}
