/*
 * Builds GroupHashTagListViewModel objects for dependency injection by holding one
 * javax.inject.Provider per constructor argument and resolving them only when get() is called.
 * Wiring code obtains the factory through create() or the constructor. Each later get() asks every
 * provider for a value in a fixed order and passes the results to newInstance(), which calls the
 * view-model constructor directly. The eight providers are final and set once, so one factory can
 * serve any number of view-model requests.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch;
import app.dranevik.feature.discover.usecase.paging.DiscoverHashTagSearchGroupDataSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHashTagListViewModel_Factory implements Factory<GroupHashTagListViewModel> {
  /**
   * Fields hold providers, not resolved objects, so no dependency is looked up until get() runs;
   * building the factory never builds a router, use case or SavedStateHandle.
   */
  private final Provider<GroupHashTagListContract.Router> routerProvider;

  private final Provider<DiscoverHashTagSearchGroupDataSource.Factory> hashtagSearchGroupDataSourceProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  private final Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and invokes none of them, so any failure while resolving a
   * dependency surfaces from get(), not from construction.
   */
  public GroupHashTagListViewModel_Factory(
      Provider<GroupHashTagListContract.Router> routerProvider,
      Provider<DiscoverHashTagSearchGroupDataSource.Factory> hashtagSearchGroupDataSourceProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.hashtagSearchGroupDataSourceProvider = hashtagSearchGroupDataSourceProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.discoverGroupAccountSearchUseCaseProvider = discoverGroupAccountSearchUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each provider's get() once per request, in constructor-parameter order. Because
   * newInstance() always uses new, two calls yield two distinct view models even when a provider
   * returns a shared object.
   */
  @Override
  public GroupHashTagListViewModel get() {
    return newInstance(routerProvider.get(), hashtagSearchGroupDataSourceProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), discoverGroupAccountSearchUseCaseProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new on it.
   */
  public static GroupHashTagListViewModel_Factory create(
      Provider<GroupHashTagListContract.Router> routerProvider,
      Provider<DiscoverHashTagSearchGroupDataSource.Factory> hashtagSearchGroupDataSourceProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupHashTagListViewModel_Factory(routerProvider, hashtagSearchGroupDataSourceProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, discoverGroupAccountSearchUseCaseProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from objects that are already resolved. The argument order must match
   * GroupHashTagListViewModel's constructor, because values are bound by position and not by name.
   */
  public static GroupHashTagListViewModel newInstance(GroupHashTagListContract.Router router,
      DiscoverHashTagSearchGroupDataSource.Factory hashtagSearchGroupDataSourceFactory,
      GroupUseCase.UpdateMember updateMemberUseCase,
      GroupUseCase.CreateMember createMemberUseCase,
      DiscoverGroupAccountSearch discoverGroupAccountSearchUseCase,
      AccountSource accountSource, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new GroupHashTagListViewModel(router, hashtagSearchGroupDataSourceFactory, updateMemberUseCase, createMemberUseCase, discoverGroupAccountSearchUseCase, accountSource, appInfoSource, savedStateHandle);
  }
}
