/*
 * Dagger factory for RecognitionMapper, which needs a SpotlightOfTheDayMapper; that mapper in turn
 * is built here from a HighlightedUserMapper, so resolving this factory walks that whole chain
 * through providers.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionMapper_Factory implements Factory<RecognitionMapper> {
  /**
   * Provider rather than instance, so the dependency is looked up only when get runs.
   */
  private final Provider<SpotlightOfTheDayMapper> spotlightOfTheDayMapperProvider;

  public RecognitionMapper_Factory(
      Provider<SpotlightOfTheDayMapper> spotlightOfTheDayMapperProvider) {
    this.spotlightOfTheDayMapperProvider = spotlightOfTheDayMapperProvider;
  }

  @Override
  public RecognitionMapper get() {
    // Calls the provider on every request, producing a new RecognitionMapper each time; reuse of
    // the spotlight mapper rests on the provider's binding.
    return newInstance(spotlightOfTheDayMapperProvider.get());
  }

  public static RecognitionMapper_Factory create(
      Provider<SpotlightOfTheDayMapper> spotlightOfTheDayMapperProvider) {
    return new RecognitionMapper_Factory(spotlightOfTheDayMapperProvider);
  }

  public static RecognitionMapper newInstance(SpotlightOfTheDayMapper spotlightOfTheDayMapper) {
    return new RecognitionMapper(spotlightOfTheDayMapper);
  }
}
