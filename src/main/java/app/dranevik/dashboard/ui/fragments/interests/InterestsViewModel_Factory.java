/*
 * Supplies InterestsViewModel instances to Dagger from six providers: a router, a use case that
 * reads selected tags, a use case that saves tags, an onboarding repository, coroutine dispatchers
 * and a SavedStateHandle. The constructor and create only store the providers, and this factory
 * resolves none of them until get runs. get then passes the resolved values to newInstance in the
 * constructor's parameter order.
 */
package app.dranevik.dashboard.ui.fragments.interests;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase;
import app.dranevik.feature.profile.usecase.SaveTagsUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  /**
   * Each field keeps the provider passed in rather than a value, so separate get calls can receive
   * different instances when a binding is unscoped.
   */
  private final Provider<InterestsContract.Router> routerProvider;

  private final Provider<GetSelectedTagsUseCase> selectedTagsUseCaseProvider;

  private final Provider<SaveTagsUseCase> saveTagsUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InterestsViewModel_Factory(Provider<InterestsContract.Router> routerProvider,
      Provider<GetSelectedTagsUseCase> selectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.selectedTagsUseCaseProvider = selectedTagsUseCaseProvider;
    this.saveTagsUseCaseProvider = saveTagsUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InterestsViewModel get() {
    // Arguments are resolved left to right, and if any provider throws, no view model is built.
    // Adding a dependency means changing the fields, the constructor, create, get and newInstance
    // together. All six types differ, so a wrong argument order fails to compile.
    return newInstance(routerProvider.get(), selectedTagsUseCaseProvider.get(), saveTagsUseCaseProvider.get(), onboardingRepositoryProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static InterestsViewModel_Factory create(
      Provider<InterestsContract.Router> routerProvider,
      Provider<GetSelectedTagsUseCase> selectedTagsUseCaseProvider,
      Provider<SaveTagsUseCase> saveTagsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InterestsViewModel_Factory(routerProvider, selectedTagsUseCaseProvider, saveTagsUseCaseProvider, onboardingRepositoryProvider, dispatchersProvider, savedStateHandleProvider);
  }

  public static InterestsViewModel newInstance(InterestsContract.Router router,
      GetSelectedTagsUseCase selectedTagsUseCase, SaveTagsUseCase saveTagsUseCase,
      OnboardingRepository onboardingRepository, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle) {
    // This static entry point skips the providers, so callers or tests can pass already built
    // dependencies straight to the InterestsViewModel constructor.
    return new InterestsViewModel(router, selectedTagsUseCase, saveTagsUseCase, onboardingRepository, dispatchers, savedStateHandle);
  }
}
