/*
 * Builds GroupSeeAllListViewModel objects for dependency injection from nine javax.inject.Provider
 * fields that are resolved only when get() is called. Wiring code obtains the factory through
 * create() or the constructor. Each get() then asks every provider for a value in a fixed order
 * and forwards the results to newInstance(), which calls the view-model constructor directly. The
 * factory follows the same pattern as the hashtag list factory, but it takes an all-types group
 * data source factory and a DiscoverGroupWhitelabelUseCase as its last argument.
 */
package app.dranevik.discover.ui.fragments.groups.list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch;
import app.dranevik.feature.discover.usecase.paging.DiscoverAllTypesGroupDataSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.DiscoverGroupWhitelabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSeeAllListViewModel_Factory implements Factory<GroupSeeAllListViewModel> {
  /**
   * Fields hold providers rather than resolved objects, so dependencies are looked up per view
   * model at get() time and not once when the factory is built.
   */
  private final Provider<GroupSeeAllListContract.Router> routerProvider;

  private final Provider<DiscoverAllTypesGroupDataSource.Factory> allTypesGroupDataSourceProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  private final Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The ninth provider fills the last constructor slot. It must stay last in get(), create() and
   * newInstance() to line up with GroupSeeAllListViewModel's parameters.
   */
  private final Provider<DiscoverGroupWhitelabelUseCase> discoverWhitelabelUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be resolved
   * fails inside get(), not here.
   */
  public GroupSeeAllListViewModel_Factory(
      Provider<GroupSeeAllListContract.Router> routerProvider,
      Provider<DiscoverAllTypesGroupDataSource.Factory> allTypesGroupDataSourceProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverGroupWhitelabelUseCase> discoverWhitelabelUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.allTypesGroupDataSourceProvider = allTypesGroupDataSourceProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.discoverGroupAccountSearchUseCaseProvider = discoverGroupAccountSearchUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.discoverWhitelabelUseCaseProvider = discoverWhitelabelUseCaseProvider;
  }

  /**
   * Resolves all nine providers once per call, in parameter order. Since newInstance() uses new
   * every time, each call returns a distinct view model even if a provider hands back a shared
   * object.
   */
  @Override
  public GroupSeeAllListViewModel get() {
    return newInstance(routerProvider.get(), allTypesGroupDataSourceProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), discoverGroupAccountSearchUseCaseProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get(), discoverWhitelabelUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory without calling new
   * on it.
   */
  public static GroupSeeAllListViewModel_Factory create(
      Provider<GroupSeeAllListContract.Router> routerProvider,
      Provider<DiscoverAllTypesGroupDataSource.Factory> allTypesGroupDataSourceProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> discoverGroupAccountSearchUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverGroupWhitelabelUseCase> discoverWhitelabelUseCaseProvider) {
    return new GroupSeeAllListViewModel_Factory(routerProvider, allTypesGroupDataSourceProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, discoverGroupAccountSearchUseCaseProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider, discoverWhitelabelUseCaseProvider);
  }

  /**
   * Builds the view model from objects that are already resolved. The argument order must match
   * GroupSeeAllListViewModel's constructor exactly, because each value is bound by its position.
   */
  public static GroupSeeAllListViewModel newInstance(GroupSeeAllListContract.Router router,
      DiscoverAllTypesGroupDataSource.Factory allTypesGroupDataSourceFactory,
      GroupUseCase.UpdateMember updateMemberUseCase,
      GroupUseCase.CreateMember createMemberUseCase,
      DiscoverGroupAccountSearch discoverGroupAccountSearchUseCase,
      AccountSource accountSource, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle,
      DiscoverGroupWhitelabelUseCase discoverWhitelabelUseCase) {
    return new GroupSeeAllListViewModel(router, allTypesGroupDataSourceFactory, updateMemberUseCase, createMemberUseCase, discoverGroupAccountSearchUseCase, accountSource, appInfoSource, savedStateHandle, discoverWhitelabelUseCase);
  }
}
