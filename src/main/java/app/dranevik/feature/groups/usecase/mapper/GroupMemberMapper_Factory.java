package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

/**
 * The mapper has no dependencies, so one shared factory instance is enough.
 */
public final class GroupMemberMapper_Factory implements Factory<GroupMemberMapper> {
  @Override
  public GroupMemberMapper get() {
    return newInstance();
  }

  /**
   * Always returns the holder instance; get() still builds a new mapper.
   */
  public static GroupMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMemberMapper newInstance() {
    return new GroupMemberMapper();
  }

  /**
   * Lazily initialised, with thread safety from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final GroupMemberMapper_Factory INSTANCE = new GroupMemberMapper_Factory();
  }
}
