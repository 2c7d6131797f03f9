/*
 * Creates LeaderboardsViewModel instances for Dagger from four providers: a router, a leaderboard
 * use case, a sponsor-ads use case and a SavedStateHandle. The constructor and create only store
 * the providers. get resolves each one on every call and passes the results to newInstance, which
 * invokes the view model constructor.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase;
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardsViewModel_Factory implements Factory<LeaderboardsViewModel> {
  /**
   * Providers are held rather than values, so each get may yield fresh or shared dependencies,
   * depending on their own Dagger bindings.
   */
  private final Provider<LeaderboardsContract.Router> routerProvider;

  private final Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider;

  private final Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LeaderboardsViewModel_Factory(Provider<LeaderboardsContract.Router> routerProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.leaderBoardUseCaseProvider = leaderBoardUseCaseProvider;
    this.leaderboardSponsorAdsUseCaseProvider = leaderboardSponsorAdsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LeaderboardsViewModel get() {
    // Providers are resolved left to right, and one that throws stops construction before the view
    // model exists.
    return newInstance(routerProvider.get(), leaderBoardUseCaseProvider.get(), leaderboardSponsorAdsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LeaderboardsViewModel_Factory create(
      Provider<LeaderboardsContract.Router> routerProvider,
      Provider<LeaderBoardUseCase> leaderBoardUseCaseProvider,
      Provider<LeaderboardSponsorAdsUseCase> leaderboardSponsorAdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LeaderboardsViewModel_Factory(routerProvider, leaderBoardUseCaseProvider, leaderboardSponsorAdsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers, for example to give the view model test doubles directly.
   */
  public static LeaderboardsViewModel newInstance(LeaderboardsContract.Router router,
      LeaderBoardUseCase leaderBoardUseCase,
      LeaderboardSponsorAdsUseCase leaderboardSponsorAdsUseCase, SavedStateHandle savedStateHandle) {
    return new LeaderboardsViewModel(router, leaderBoardUseCase, leaderboardSponsorAdsUseCase, savedStateHandle);
  }
}
