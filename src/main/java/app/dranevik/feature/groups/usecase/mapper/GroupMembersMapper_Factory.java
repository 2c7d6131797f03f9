/*
 * Creates GroupMembersMapper objects around a GroupMemberMapper drawn from a Provider at get time;
 * newInstance accepts the member mapper directly.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersMapper_Factory implements Factory<GroupMembersMapper> {
  private final Provider<GroupMemberMapper> memberMapperProvider;

  public GroupMembersMapper_Factory(Provider<GroupMemberMapper> memberMapperProvider) {
    this.memberMapperProvider = memberMapperProvider;
  }

  @Override
  public GroupMembersMapper get() {
    // The provider is consulted on every call rather than once at construction.
    return newInstance(memberMapperProvider.get());
  }

  public static GroupMembersMapper_Factory create(Provider<GroupMemberMapper> memberMapperProvider) {
    return new GroupMembersMapper_Factory(memberMapperProvider);
  }

  public static GroupMembersMapper newInstance(GroupMemberMapper memberMapper) {
    return new GroupMembersMapper(memberMapper);
  }
}
