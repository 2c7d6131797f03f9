/*
 * Dagger factory for HighlightedUserMapper; with no dependencies to hold, create hands out one
 * shared factory while get returns a new mapper each time.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class HighlightedUserMapper_Factory implements Factory<HighlightedUserMapper> {
  @Override
  public HighlightedUserMapper get() {
    return newInstance();
  }

  public static HighlightedUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HighlightedUserMapper newInstance() {
    return new HighlightedUserMapper();
  }

  /**
   * The singleton factory is built lazily on first use of create, since this nested class loads
   * only then.
   */
  private static final class InstanceHolder {
    private static final HighlightedUserMapper_Factory INSTANCE = new HighlightedUserMapper_Factory();
  }
}
