package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

/**
 * Supplies UpdateMemberMapper objects, which take no constructor arguments; every get returns a
 * new mapper.
 */
public final class UpdateMemberMapper_Factory implements Factory<UpdateMemberMapper> {
  @Override
  public UpdateMemberMapper get() {
    return newInstance();
  }

  public static UpdateMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateMemberMapper newInstance() {
    return new UpdateMemberMapper();
  }

  /**
   * Class initialization builds the shared factory once, when create first reaches this holder.
   */
  private static final class InstanceHolder {
    private static final UpdateMemberMapper_Factory INSTANCE = new UpdateMemberMapper_Factory();
  }
}
