/*
 * Builds GroupPendingRequestViewModel instances for Dagger from six providers captured at
 * construction. get() resolves the router, update-member use case, app config, app info source and
 * saved state handle at call time. It passes the pending-member data source on as the provider
 * itself. The static create() and newInstance() let a component build the factory or the view
 * model without holding a factory instance.
 */
package app.dranevik.groups.ui.fragments.pending_request;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.groups.usecase.paging.GroupMemberPendingDataSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPendingRequestViewModel_Factory implements Factory<GroupPendingRequestViewModel> {
  /**
   * Source of the navigation router; it is resolved again on every get(), so the binding's scope
   * decides whether view models share one router.
   */
  private final Provider<Router> routerProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  /**
   * Kept as a provider and never resolved here: the view model receives it unresolved and decides
   * when, and how often, to call get() on it.
   */
  private final Provider<GroupMemberPendingDataSource> requestPendingPagingSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * Supplies the SavedStateHandle tied to the view model being created, so it must be resolved
   * inside get() and not cached in the factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupPendingRequestViewModel_Factory(Provider<Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupMemberPendingDataSource> requestPendingPagingSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.requestPendingPagingSourceProvider = requestPendingPagingSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves five dependencies in argument order and forwards them with the unresolved data-source
   * provider to newInstance.
   */
  @Override
  public GroupPendingRequestViewModel get() {
    return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), requestPendingPagingSourceProvider, appConfigProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so building the factory triggers no
   * dependency creation.
   */
  public static GroupPendingRequestViewModel_Factory create(Provider<Router> routerProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupMemberPendingDataSource> requestPendingPagingSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupPendingRequestViewModel_Factory(routerProvider, updateMemberUseCaseProvider, requestPendingPagingSourceProvider, appConfigProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor call, shared by get() and by code that already holds resolved dependencies;
   * the data source stays a Provider in this signature as well.
   */
  public static GroupPendingRequestViewModel newInstance(Router router,
      GroupUseCase.UpdateMember updateMemberUseCase,
      Provider<GroupMemberPendingDataSource> requestPendingPagingSourceProvider,
      AppConfig appConfig, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new GroupPendingRequestViewModel(router, updateMemberUseCase, requestPendingPagingSourceProvider, appConfig, appInfoSource, savedStateHandle);
  }
}
