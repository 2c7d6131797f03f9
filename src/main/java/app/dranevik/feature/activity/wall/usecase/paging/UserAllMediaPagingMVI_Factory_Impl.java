/*
 * Adapts UserAllMediaPagingMVI_Factory to the UserAllMediaPagingMVI.Factory interface, so callers
 * ask for an MVI by account id and the delegate fills in the injected use case.
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserAllMediaPagingMVI_Factory_Impl implements UserAllMediaPagingMVI.Factory {
  private final UserAllMediaPagingMVI_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package gets an instance only through
   * the static create, which wraps it in a provider.
   */
  UserAllMediaPagingMVI_Factory_Impl(UserAllMediaPagingMVI_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserAllMediaPagingMVI create(long accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<UserAllMediaPagingMVI.Factory> create(
      UserAllMediaPagingMVI_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get(), so one adapter is shared by all
    // who inject the Factory interface.
    return InstanceFactory.create(new UserAllMediaPagingMVI_Factory_Impl(delegateFactory));
  }
}
