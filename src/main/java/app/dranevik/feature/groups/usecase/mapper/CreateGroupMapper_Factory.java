/*
 * Supplies CreateGroupMapper objects, which need no dependencies; get builds a new mapper on every
 * call.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

public final class CreateGroupMapper_Factory implements Factory<CreateGroupMapper> {
  @Override
  public CreateGroupMapper get() {
    return newInstance();
  }

  public static CreateGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGroupMapper newInstance() {
    return new CreateGroupMapper();
  }

  /**
   * Holds the single shared factory, which is created lazily and thread-safely when create first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final CreateGroupMapper_Factory INSTANCE = new CreateGroupMapper_Factory();
  }
}
