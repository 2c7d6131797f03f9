/*
 * Builds GroupInfoViewModel instances from six providers: a router, the info, report and leave
 * group use cases, an app info source and a SavedStateHandle. create stores the providers once.
 * Each get call then pulls a value from every provider, in constructor order, and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so whether two view
 * models share a dependency depends only on how each provider is scoped.
 */
package app.dranevik.groups.ui.fragments.info;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoViewModel_Factory implements Factory<GroupInfoViewModel> {
  /**
   * The fields hold providers rather than values, so dependencies are resolved each time get runs,
   * not when the factory is built.
   */
  private final Provider<GroupInfoContract.Router> routerProvider;

  private final Provider<GroupUseCase.Info> infoUseCaseProvider;

  private final Provider<GroupUseCase.Report> groupReportUseCaseProvider;

  private final Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupInfoViewModel_Factory(
      Provider<GroupInfoContract.Router> routerProvider,
      Provider<GroupUseCase.Info> infoUseCaseProvider,
      Provider<GroupUseCase.Report> groupReportUseCaseProvider,
      Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.groupReportUseCaseProvider = groupReportUseCaseProvider;
    this.groupLeaveUseCaseProvider = groupLeaveUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupInfoViewModel get() {
    // The arguments must follow the GroupInfoViewModel constructor's parameter order. Adding a
    // constructor parameter needs a matching provider field, a constructor argument and a create
    // argument.
    return newInstance(routerProvider.get(), infoUseCaseProvider.get(), groupReportUseCaseProvider.get(), groupLeaveUseCaseProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupInfoViewModel_Factory create(
      Provider<GroupInfoContract.Router> routerProvider,
      Provider<GroupUseCase.Info> infoUseCaseProvider,
      Provider<GroupUseCase.Report> groupReportUseCaseProvider,
      Provider<GroupUseCase.Leave> groupLeaveUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create is equivalent to calling the constructor. It does no null checks on the providers, so
    // a null provider only fails later, when get calls it.
    return new GroupInfoViewModel_Factory(routerProvider, infoUseCaseProvider, groupReportUseCaseProvider, groupLeaveUseCaseProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * newInstance is static so a caller that already holds resolved values can build the view model
   * without wrapping them in providers.
   */
  public static GroupInfoViewModel newInstance(GroupInfoContract.Router router,
      GroupUseCase.Info infoUseCase, GroupUseCase.Report groupReportUseCase,
      GroupUseCase.Leave groupLeaveUseCase, AppInfoSource appInfoSource,
      SavedStateHandle savedStateHandle) {
    return new GroupInfoViewModel(router, infoUseCase, groupReportUseCase, groupLeaveUseCase, appInfoSource, savedStateHandle);
  }
}
