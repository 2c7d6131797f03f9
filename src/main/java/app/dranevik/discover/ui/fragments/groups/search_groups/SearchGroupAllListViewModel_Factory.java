/*
 * Builds SearchGroupAllListViewModel instances for Dagger from one Provider per constructor
 * dependency. The constructor and create() only store the nine providers. get() asks each provider
 * for a value, in constructor-argument order, and passes the values to the static newInstance,
 * which calls the view-model constructor directly. The final provider fields are the only state,
 * and newInstance always uses new, so every get() call returns a separate view model built from
 * what the providers return at that moment.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch;
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGroupAllListViewModel_Factory implements Factory<SearchGroupAllListViewModel> {
  /**
   * Each provider field is read only in get(), and the fields are declared in the same order as
   * the parameters of newInstance.
   */
  private final Provider<SearchGroupAllListContract.Router> routerProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  private final Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider;

  /**
   * This provider is resolved to a single DiscoverSearchGroupDataSource.Factory object when the
   * view model is built. DiscoverPostViewModel_Factory handles its paging source differently and
   * forwards the Provider itself.
   */
  private final Provider<DiscoverSearchGroupDataSource.Factory> groupSearchDataPagingSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates none of the
   * dependencies.
   */
  public SearchGroupAllListViewModel_Factory(
      Provider<SearchGroupAllListContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> groupSearchDataPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.groupAccountSearchUseCaseProvider = groupAccountSearchUseCaseProvider;
    this.groupSearchDataPagingSourceProvider = groupSearchDataPagingSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchGroupAllListViewModel get() {
    // Calls each of the nine providers once per invocation, left to right. If a provider throws,
    // the later providers and the view-model constructor are never reached. Two get() calls yield
    // two distinct view models.
    return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), groupAccountSearchUseCaseProvider.get(), groupSearchDataPagingSourceProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor with the same nine providers; each call returns a new factory
   * object.
   */
  public static SearchGroupAllListViewModel_Factory create(
      Provider<SearchGroupAllListContract.Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<DiscoverGroupAccountSearch> groupAccountSearchUseCaseProvider,
      Provider<DiscoverSearchGroupDataSource.Factory> groupSearchDataPagingSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchGroupAllListViewModel_Factory(routerProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, groupAccountSearchUseCaseProvider, groupSearchDataPagingSourceProvider, accountSourceProvider, appInfoSourceProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers.
   * The arguments go straight to the constructor in the same order.
   */
  public static SearchGroupAllListViewModel newInstance(SearchGroupAllListContract.Router router,
      GroupUseCase.UpdateMember updateMemberUseCase, GroupUseCase.CreateMember createMemberUseCase,
      DiscoverGroupAccountSearch groupAccountSearchUseCase,
      DiscoverSearchGroupDataSource.Factory groupSearchDataPagingSource,
      AccountSource accountSource, AppInfoSource appInfoSource, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle) {
    return new SearchGroupAllListViewModel(router, updateMemberUseCase, createMemberUseCase, groupAccountSearchUseCase, groupSearchDataPagingSource, accountSource, appInfoSource, dispatchers, savedStateHandle);
  }
}
