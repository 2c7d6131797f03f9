/*
 * Builds ProfileViewModel instances for Dagger from fifteen providers, one for each constructor
 * argument. The constructor and create() only store the providers. Each get() call then asks every
 * provider for a value, in argument order, and hands the results to newInstance, which calls the
 * ProfileViewModel constructor directly. Because get() pulls values afresh on every call, whether
 * two view models share a dependency depends on the scoping behind the providers passed in, not on
 * this class. newInstance can also be called on its own with dependencies that are already
 * resolved.
 */
package app.dranevik.auth.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.auth.usecase.ProfileUseCase;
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
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Provider of the navigation router that goes first to ProfileViewModel. Like every provider
   * field here, it is read only inside get().
   */
  private final Provider<ProfileContract.Router> routerProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider;

  private final Provider<SaveTagsUseCase> saveTagsUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * Supplies the CheckHandleUseCase that newInstance receives as handleUseCase. The field and
   * parameter names differ from the type name, so match arguments by position when editing.
   */
  private final Provider<CheckHandleUseCase> handleUseCaseProvider;

  private final Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Supplies the socket.io client Socket. This class never opens or closes it and only passes on
   * whatever the provider returns.
   */
  private final Provider<Socket> socketProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies the SavedStateHandle as the last argument. It must stay last so that the positional
   * call in get() lines up with newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without invoking any of them. Nulls are not checked here, so a null
   * provider only shows up as a NullPointerException on the first get().
   */
  public ProfileViewModel_Factory(Provider<ProfileContract.Router> routerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckHandleUseCase> handleUseCaseProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<Socket> socketProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.getSelectedTagsUseCaseProvider = getSelectedTagsUseCaseProvider;
    this.saveTagsUseCaseProvider = saveTagsUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.handleUseCaseProvider = handleUseCaseProvider;
    this.profileSettingsUseCaseProvider = profileSettingsUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.socketProvider = socketProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each provider exactly once per invocation, left to right, in the order
   * ProfileViewModel's constructor expects. If a provider throws, creation stops before the view
   * model exists and the providers after it are not called.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(routerProvider.get(), mediaBucketServiceProvider.get(), imageUploaderProvider.get(), getSelectedTagsUseCaseProvider.get(), saveTagsUseCaseProvider.get(), profileUseCaseProvider.get(), editProfileUseCaseProvider.get(), readProfileUseCaseProvider.get(), handleUseCaseProvider.get(), profileSettingsUseCaseProvider.get(), onboardingRepositoryProvider.get(), socketProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor with the same providers in the same order. It builds a new
   * factory on every call rather than caching one.
   */
  public static ProfileViewModel_Factory create(Provider<ProfileContract.Router> routerProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<GetSelectedTagsUseCase> getSelectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<CheckHandleUseCase> handleUseCaseProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<Socket> socketProvider,
      Provider<AccountSource> accountSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(routerProvider, mediaBucketServiceProvider, imageUploaderProvider, getSelectedTagsUseCaseProvider, saveTagsUseCaseProvider, profileUseCaseProvider, editProfileUseCaseProvider, readProfileUseCaseProvider, handleUseCaseProvider, profileSettingsUseCaseProvider, onboardingRepositoryProvider, socketProvider, accountSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Builds a ProfileViewModel from values that are already resolved, bypassing the providers.
   * Being public and static, it can be called without a factory instance, and it does no null
   * checks of its own.
   */
  public static ProfileViewModel newInstance(ProfileContract.Router router,
      MediaBucketService mediaBucketService, ImageUploader imageUploader,
      GetSelectedTagsUseCase getSelectedTagsUseCase, SaveTagsUseCase saveTagsUseCase,
      ProfileUseCase profileUseCase, EditProfileUseCase editProfileUseCase,
      ReadProfileUseCase readProfileUseCase, CheckHandleUseCase handleUseCase,
      GetProfileSettingsUseCase profileSettingsUseCase, OnboardingRepository onboardingRepository,
      Socket socket, AccountSource accountSource, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(router, mediaBucketService, imageUploader, getSelectedTagsUseCase, saveTagsUseCase, profileUseCase, editProfileUseCase, readProfileUseCase, handleUseCase, profileSettingsUseCase, onboardingRepository, socket, accountSource, dispatchers, savedStateHandle);
  }
}
