/*
 * Builds ProfileSettingsViewModel for Dagger from twelve providers covering navigation, account
 * data, image upload, profile and tag use cases, coroutine dispatchers, an onboarding repository
 * and saved state. get() resolves ten providers at once and wraps the handle-check and
 * edit-profile use cases in Lazy holders. It then hands everything to newInstance, which passes
 * the values to the constructor in the same order. create() is the static way to build the
 * factory, and newInstance serves callers that already hold every value.
 */
package app.dranevik.profile.ui.fragments.settings;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.usecase.CheckHandleUseCase;
import app.dranevik.feature.profile.usecase.EditProfileUseCase;
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.SaveTagsUseCase;
import app.dranevik.imageupload.ImageUploader;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * This router is the contract's own ProfileSettingsContract.Router type, not the Cicerone Router
   * that the reels and rewards factories take.
   */
  private final Provider<ProfileSettingsContract.Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * This provider is never called in get(). It is only wrapped in a Lazy, so no CheckHandleUseCase
   * is built until the ViewModel asks the Lazy for one.
   */
  private final Provider<CheckHandleUseCase> checkHandleUseCaseProvider;

  /**
   * This provider is handled the same way as the handle check: get() passes it on wrapped in a
   * Lazy, so EditProfileUseCase is built only on demand.
   */
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider;

  private final Provider<SaveTagsUseCase> saveTagsUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the twelve providers. None of them is called here, so nothing is resolved until
   * get() runs.
   */
  public ProfileSettingsViewModel_Factory(Provider<ProfileSettingsContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckHandleUseCase> checkHandleUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.checkHandleUseCaseProvider = checkHandleUseCaseProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getSelectedTagsUseCaseProvider = getSelectedTagsUseCaseProvider;
    this.saveTagsUseCaseProvider = saveTagsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // The ten plain providers are called right here, from left to right. DoubleCheck.lazy wraps
    // the two use-case providers so that each one is called at most once, on the first Lazy.get(),
    // and the same object is returned afterward.
    return newInstance(routerProvider.get(), accountSourceProvider.get(), imageUploaderProvider.get(), mediaBucketServiceProvider.get(), readProfileUseCaseProvider.get(), DoubleCheck.lazy(checkHandleUseCaseProvider), DoubleCheck.lazy(editProfileUseCaseProvider), getSelectedTagsUseCaseProvider.get(), saveTagsUseCaseProvider.get(), dispatchersProvider.get(), onboardingRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static entry point that forwards all twelve providers unchanged to the constructor.
   */
  public static ProfileSettingsViewModel_Factory create(
      Provider<ProfileSettingsContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckHandleUseCase> checkHandleUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileSettingsViewModel_Factory(routerProvider, accountSourceProvider, imageUploaderProvider, mediaBucketServiceProvider, readProfileUseCaseProvider, checkHandleUseCaseProvider, editProfileUseCaseProvider, getSelectedTagsUseCaseProvider, saveTagsUseCaseProvider, dispatchersProvider, onboardingRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The handle-check and edit-profile use cases are taken already wrapped in Lazy, so direct
   * callers must supply Lazy values. The constructor receives them in that form.
   */
  public static ProfileSettingsViewModel newInstance(ProfileSettingsContract.Router router,
      AccountSource accountSource, ImageUploader imageUploader,
      MediaBucketService mediaBucketService, ReadProfileUseCase readProfileUseCase,
      Lazy<CheckHandleUseCase> checkHandleUseCase, Lazy<EditProfileUseCase> editProfileUseCase,
      GetSelectedTagsUseCase getSelectedTagsUseCase, SaveTagsUseCase saveTagsUseCase,
      CoroutineDispatchers dispatchers, OnboardingRepository onboardingRepository,
      SavedStateHandle savedStateHandle) {
    return new ProfileSettingsViewModel(router, accountSource, imageUploader, mediaBucketService, readProfileUseCase, checkHandleUseCase, editProfileUseCase, getSelectedTagsUseCase, saveTagsUseCase, dispatchers, onboardingRepository, savedStateHandle);
  }
}
