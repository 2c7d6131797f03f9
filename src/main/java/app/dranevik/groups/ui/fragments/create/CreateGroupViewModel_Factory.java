/*
 * Supplies CreateGroupViewModel instances from eleven dependencies. These are a screen router,
 * group creation and category use cases, profile reading, URI handling, media bucket and image
 * upload services, coroutine dispatchers, the account source, a white-label use case and the
 * SavedStateHandle. create wraps the providers in a factory once. Each get call then asks every
 * provider for a value and passes the values in a fixed order to newInstance, which calls the view
 * model constructor.
 */
package app.dranevik.groups.ui.fragments.create;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.platform.uri.UriHandler;
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  /**
   * The router type is the Router nested in CreateGroupContract, not the Cicerone Router that the
   * router factories take.
   */
  private final Provider<CreateGroupContract.Router> routerProvider;

  /**
   * Create and Categories are separate nested types of GroupUseCase, so each one has its own
   * provider and binding.
   */
  private final Provider<GroupUseCase.Create> createGroupsUseCaseProvider;

  private final Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<UriHandler> uriHandlerProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider;

  /**
   * Last constructor argument. In androidx a SavedStateHandle holds the saved state of a single
   * view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public CreateGroupViewModel_Factory(Provider<CreateGroupContract.Router> routerProvider,
      Provider<GroupUseCase.Create> createGroupsUseCaseProvider,
      Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UriHandler> uriHandlerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.createGroupsUseCaseProvider = createGroupsUseCaseProvider;
    this.groupCategoriesUseCaseProvider = groupCategoriesUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.uriHandlerProvider = uriHandlerProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.groupWhiteLabelUseCaseProvider = groupWhiteLabelUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // Calls every provider once, in constructor order, and builds a new view model. Two calls give
    // two view models, and whether their dependencies are shared depends on each provider's scope.
    return newInstance(routerProvider.get(), createGroupsUseCaseProvider.get(), groupCategoriesUseCaseProvider.get(), readProfileUseCaseProvider.get(), uriHandlerProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), groupWhiteLabelUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<CreateGroupContract.Router> routerProvider,
      Provider<GroupUseCase.Create> createGroupsUseCaseProvider,
      Provider<GroupUseCase.Categories> groupCategoriesUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UriHandler> uriHandlerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static entry point used to build the factory; it forwards the eleven providers to the
    // constructor unchanged.
    return new CreateGroupViewModel_Factory(routerProvider, createGroupsUseCaseProvider, groupCategoriesUseCaseProvider, readProfileUseCaseProvider, uriHandlerProvider, mediaBucketServiceProvider, imageUploaderProvider, dispatchersProvider, accountSourceProvider, groupWhiteLabelUseCaseProvider, savedStateHandleProvider);
  }

  public static CreateGroupViewModel newInstance(CreateGroupContract.Router router,
      GroupUseCase.Create createGroupsUseCase, GroupUseCase.Categories groupCategoriesUseCase,
      ReadProfileUseCase readProfileUseCase, UriHandler uriHandler,
      MediaBucketService mediaBucketService, ImageUploader imageUploader,
      CoroutineDispatchers dispatchers, AccountSource accountSource,
      GroupWhiteLabelUseCase groupWhiteLabelUseCase, SavedStateHandle savedStateHandle) {
    // Argument order must follow the CreateGroupViewModel constructor. Adding or reordering a
    // constructor parameter needs the same change in the fields, the constructor, create, get and
    // here.
    return new CreateGroupViewModel(router, createGroupsUseCase, groupCategoriesUseCase, readProfileUseCase, uriHandler, mediaBucketService, imageUploader, dispatchers, accountSource, groupWhiteLabelUseCase, savedStateHandle);
  }
}
