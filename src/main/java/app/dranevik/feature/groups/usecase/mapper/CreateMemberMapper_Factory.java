/*
 * Supplies CreateMemberMapper objects, which take no constructor arguments; each get returns a new
 * mapper.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

public final class CreateMemberMapper_Factory implements Factory<CreateMemberMapper> {
  @Override
  public CreateMemberMapper get() {
    return newInstance();
  }

  public static CreateMemberMapper_Factory create() {
    // Always returns the same factory object, so repeated create calls never allocate another
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static CreateMemberMapper newInstance() {
    return new CreateMemberMapper();
  }

  private static final class InstanceHolder {
    private static final CreateMemberMapper_Factory INSTANCE = new CreateMemberMapper_Factory();
  }
}
