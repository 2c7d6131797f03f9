/*
 * Supplies ReactionMapper objects from a no-argument constructor through a single shared factory.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class ReactionMapper_Factory implements Factory<ReactionMapper> {
  @Override
  public ReactionMapper get() {
    // Each call still returns a new mapper, although the factory itself is shared.
    return newInstance();
  }

  public static ReactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionMapper newInstance() {
    return new ReactionMapper();
  }

  private static final class InstanceHolder {
    private static final ReactionMapper_Factory INSTANCE = new ReactionMapper_Factory();
  }
}
