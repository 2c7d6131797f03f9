/*
 * Supplies SuggestedUsersPagingSource instances to Dagger, each built around a
 * SuggestedUsersUseCase taken from a provider at call time.
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import app.dranevik.feature.activity.wall.usecase.SuggestedUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedUsersPagingSource_Factory implements Factory<SuggestedUsersPagingSource> {
  private final Provider<SuggestedUsersUseCase> useCaseProvider;

  public SuggestedUsersPagingSource_Factory(Provider<SuggestedUsersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SuggestedUsersPagingSource get() {
    // A new paging source is constructed on every call; only the use case can be shared, depending
    // on how its provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static SuggestedUsersPagingSource_Factory create(
      Provider<SuggestedUsersUseCase> useCaseProvider) {
    return new SuggestedUsersPagingSource_Factory(useCaseProvider);
  }

  public static SuggestedUsersPagingSource newInstance(SuggestedUsersUseCase useCase) {
    return new SuggestedUsersPagingSource(useCase);
  }
}
