/*
 * Supplies UserMentionMapper objects through a no-argument constructor, with one stateless factory
 * shared by all callers.
 */
package app.dranevik.feature.chat.usecase.mapper;

import dagger.internal.Factory;

public final class UserMentionMapper_Factory implements Factory<UserMentionMapper> {
  @Override
  public UserMentionMapper get() {
    return newInstance();
  }

  public static UserMentionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMentionMapper newInstance() {
    return new UserMentionMapper();
  }

  /**
   * Initialised lazily on first access to the holder, and only once.
   */
  private static final class InstanceHolder {
    private static final UserMentionMapper_Factory INSTANCE = new UserMentionMapper_Factory();
  }
}
