/*
 * Supplies RemoveReactionMapper objects from a no-argument constructor, so the factory keeps no
 * state.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class RemoveReactionMapper_Factory implements Factory<RemoveReactionMapper> {
  @Override
  public RemoveReactionMapper get() {
    return newInstance();
  }

  public static RemoveReactionMapper_Factory create() {
    // Always returns the same factory instance, created on first use by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static RemoveReactionMapper newInstance() {
    return new RemoveReactionMapper();
  }

  private static final class InstanceHolder {
    private static final RemoveReactionMapper_Factory INSTANCE = new RemoveReactionMapper_Factory();
  }
}
