/*
 * Supplies ReactionDetailMapper objects without dependencies, through one shared, stateless
 * factory.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class ReactionDetailMapper_Factory implements Factory<ReactionDetailMapper> {
  @Override
  public ReactionDetailMapper get() {
    return newInstance();
  }

  public static ReactionDetailMapper_Factory create() {
    // The holder idiom defers building the factory until this first call, and every later call
    // gets that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static ReactionDetailMapper newInstance() {
    return new ReactionDetailMapper();
  }

  private static final class InstanceHolder {
    private static final ReactionDetailMapper_Factory INSTANCE = new ReactionDetailMapper_Factory();
  }
}
