/*
 * Builds MembershipRemoteRepositoryImpl instances for Dagger. get() pulls a MembershipAPI from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get() call
 * yields a new repository.
 */
package app.dranevik.feature.membership.datasource_impl.datasource.remote;

import app.dranevik.feature.membership.datasource_impl.datasource.remote.api.MembershipAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipRemoteRepositoryImpl_Factory implements Factory<MembershipRemoteRepositoryImpl> {
  /**
   * This is resolved on each get() call, not when the factory is constructed.
   */
  private final Provider<MembershipAPI> membershipAPIProvider;

  public MembershipRemoteRepositoryImpl_Factory(Provider<MembershipAPI> membershipAPIProvider) {
    this.membershipAPIProvider = membershipAPIProvider;
  }

  @Override
  public MembershipRemoteRepositoryImpl get() {
    return newInstance(membershipAPIProvider.get());
  }

  public static MembershipRemoteRepositoryImpl_Factory create(
      Provider<MembershipAPI> membershipAPIProvider) {
    return new MembershipRemoteRepositoryImpl_Factory(membershipAPIProvider);
  }

  /**
   * This builds the repository directly, for callers that already hold an API and no provider.
   */
  public static MembershipRemoteRepositoryImpl newInstance(MembershipAPI membershipAPI) {
    return new MembershipRemoteRepositoryImpl(membershipAPI);
  }
}
