/*
 * Builds LeaderboardListViewModel instances for Dagger. The four providers are captured once when
 * the factory is built, and each get() call resolves the router, the ads use case and the
 * SavedStateHandle from them. The leaderboard use case provider is instead wrapped in a lazy
 * handle. create() is the static way to assemble the factory. newInstance() is the one place that
 * calls the view model constructor, so get() and any direct caller share the same argument order.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase;
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardListViewModel_Factory implements Factory<LeaderboardListViewModel> {
  /**
   * Providers are stored rather than resolved values, so every get() asks them again and gets
   * whatever scoping their bindings apply.
   */
  private final Provider<LeaderboardListContract.Router> routerProvider;

  private final Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider;

  private final Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeaderboardListViewModel_Factory(Provider<LeaderboardListContract.Router> routerProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.leaderBoardUseCaseProvider = leaderBoardUseCaseProvider;
    this.leaderboardSponsorAdsUseCaseProvider = leaderboardSponsorAdsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaderboardListViewModel get() {
    // DoubleCheck.lazy delays creating LeaderBoardUseCase until the view model first calls get()
    // on the handle, then caches that instance with double-checked locking; the other three
    // arguments are resolved right here.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(leaderBoardUseCaseProvider), leaderboardSponsorAdsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LeaderboardListViewModel_Factory create(
      Provider<LeaderboardListContract.Router> routerProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaderboardListViewModel_Factory(routerProvider, leaderBoardUseCaseProvider, leaderboardSponsorAdsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The use case arrives as a Lazy rather than the object itself, and the argument order must
   * match the LeaderboardListViewModel constructor exactly.
   */
  public static LeaderboardListViewModel newInstance(LeaderboardListContract.Router router,
      Lazy<LeaderBoardUseCase> leaderBoardUseCase,
      LeaderboardSponsorAdsUseCase leaderboardSponsorAdsUseCase,
      SavedStateHandle savedStateHandle) {
    return new LeaderboardListViewModel(router, leaderBoardUseCase, leaderboardSponsorAdsUseCase, savedStateHandle);
  }
}
