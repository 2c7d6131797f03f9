/*
 * Dagger factory for SpotlightOfTheDayMapper, built from a HighlightedUserMapper; it sits between
 * the dependency-free highlighted-user factory and the recognition factory, which consumes its
 * output.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightOfTheDayMapper_Factory implements Factory<SpotlightOfTheDayMapper> {
  /**
   * Stored as a provider so the highlighted-user mapper is resolved lazily, inside get, not at
   * factory creation.
   */
  private final Provider<HighlightedUserMapper> highlightedUserMapperProvider;

  public SpotlightOfTheDayMapper_Factory(
      Provider<HighlightedUserMapper> highlightedUserMapperProvider) {
    this.highlightedUserMapperProvider = highlightedUserMapperProvider;
  }

  @Override
  public SpotlightOfTheDayMapper get() {
    // Every call yields a new SpotlightOfTheDayMapper and asks the provider again, so the inner
    // mapper is shared only if the provider returns the same one.
    return newInstance(highlightedUserMapperProvider.get());
  }

  public static SpotlightOfTheDayMapper_Factory create(
      Provider<HighlightedUserMapper> highlightedUserMapperProvider) {
    return new SpotlightOfTheDayMapper_Factory(highlightedUserMapperProvider);
  }

  public static SpotlightOfTheDayMapper newInstance(
      HighlightedUserMapper highlightedUserMapper) {
    return new SpotlightOfTheDayMapper(highlightedUserMapper);
  }
}
