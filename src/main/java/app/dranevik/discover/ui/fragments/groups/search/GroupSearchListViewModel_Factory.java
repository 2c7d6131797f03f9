/*
 * Builds GroupSearchListViewModel instances for Dagger from eleven Providers captured at
 * construction. Each get() call pulls one value from every provider and passes them, in
 * constructor order, through newInstance to the view model constructor. Beside the search-history,
 * recent-user paging, account and saved-state dependencies that the recent-list factory also
 * takes, it adds group membership use cases, a group account search, a group paging factory and
 * app info. The only state is the final provider references, so repeated get() calls share nothing
 * but those providers.
 */
package app.dranevik.discover.ui.fragments.groups.search;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource;
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch;
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupSearchListViewModel_Factory implements Factory<GroupSearchListViewModel> {
  // Providers defer each lookup until get() and repeat it on every call. Whether a call yields a
  // new object or a shared one depends on the scope of that binding.
  private final Provider<GroupSearchListContract.Router> routerProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  private final Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider;

  private final Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider;

  private final Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider;

  // This provider supplies a DiscoverSearchRecentUserDataSource.Factory rather than a data source,
  // and that factory object is what the view model receives.
  private final Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider;

  // Like the recent-user provider, this supplies a DiscoverSearchGroupDataSource.Factory and not a
  // data source itself.
  private final Provider<DiscoverSearchGroupDataSource.Factory> groupDataSearchPagingSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores all eleven providers as given, with no null checks, so a null provider only fails when
  // get() calls it.
  public GroupSearchListViewModel_Factory(
      Provider<GroupSearchListContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> groupDataSearchPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.discoverUserUpdateSearchUseCaseProvider = discoverUserUpdateSearchUseCaseProvider;
    this.discoverUserDeleteSearchUseCaseProvider = discoverUserDeleteSearchUseCaseProvider;
    this.discoverGroupAccountSearchUseCaseProvider = discoverGroupAccountSearchUseCaseProvider;
    this.recentUserSearchPagingSourceProvider = recentUserSearchPagingSourceProvider;
    this.groupDataSearchPagingSourceProvider = groupDataSearchPagingSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupSearchListViewModel get() {
    // Reads each provider exactly once per call, in the order of newInstance's parameters. Every
    // one of the eleven types is distinct, including UpdateMember and CreateMember, so a
    // misordered argument fails to compile instead of passing a value to the wrong slot. If a
    // provider throws, no view model is built and the exception reaches the caller of get().
    return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), discoverUserUpdateSearchUseCaseProvider.get(), discoverUserDeleteSearchUseCaseProvider.get(), discoverGroupAccountSearchUseCaseProvider.get(), recentUserSearchPagingSourceProvider.get(), groupDataSearchPagingSourceProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that wraps the eleven providers in a new factory. It adds no caching, so
  // each call returns a separate factory object.
  public static GroupSearchListViewModel_Factory create(
      Provider<GroupSearchListContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverUserUpdateSearch> discoverUserUpdateSearchUseCaseProvider,
      Provider<DiscoverUserDeleteSearch> discoverUserDeleteSearchUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<DiscoverSearchRecentUserDataSource.Factory> recentUserSearchPagingSourceProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> groupDataSearchPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupSearchListViewModel_Factory(routerProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, discoverUserUpdateSearchUseCaseProvider, discoverUserDeleteSearchUseCaseProvider, discoverGroupAccountSearchUseCaseProvider, recentUserSearchPagingSourceProvider, groupDataSearchPagingSourceProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  // Calls the view model constructor directly with the caller's arguments and adds no checks, so
  // it builds an instance without going through any provider.
  public static GroupSearchListViewModel newInstance(GroupSearchListContract.Router router,
      GroupUseCase.UpdateMember updateMemberUseCase,
      GroupUseCase.CreateMember createMemberUseCase,
      DiscoverUserUpdateSearch discoverUserUpdateSearchUseCase,
      DiscoverUserDeleteSearch discoverUserDeleteSearchUseCase,
      DiscoverGroupAccountSearch discoverGroupAccountSearchUseCase,
      DiscoverSearchRecentUserDataSource.Factory recentUserSearchPagingSourceFactory,
      DiscoverSearchGroupDataSource.Factory groupDataSearchPagingSourceFactory,
      AccountSource accountSource, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new GroupSearchListViewModel(router, updateMemberUseCase, createMemberUseCase, discoverUserUpdateSearchUseCase, discoverUserDeleteSearchUseCase, discoverGroupAccountSearchUseCase, recentUserSearchPagingSourceFactory, groupDataSearchPagingSourceFactory, accountSource, appInfoSource, savedStateHandle);
  }
}
