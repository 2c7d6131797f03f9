/*
 * Builds ActionsMapper objects for Dagger's object graph. get() takes one ExternalLinkMapper and
 * one FeatureMapper from the providers stored at construction and hands them, in that order, to
 * newInstance, which runs the ActionsMapper constructor.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsMapper_Factory implements Factory<ActionsMapper> {
  private final Provider<ExternalLinkMapper> externalLinkMapperProvider;

  private final Provider<FeatureMapper> featureMapperProvider;

  public ActionsMapper_Factory(Provider<ExternalLinkMapper> externalLinkMapperProvider,
      Provider<FeatureMapper> featureMapperProvider) {
    this.externalLinkMapperProvider = externalLinkMapperProvider;
    this.featureMapperProvider = featureMapperProvider;
  }

  @Override
  public ActionsMapper get() {
    // Both providers are asked again on every call, so whether two ActionsMapper objects share
    // their mappers depends on how those providers are scoped.
    return newInstance(externalLinkMapperProvider.get(), featureMapperProvider.get());
  }

  public static ActionsMapper_Factory create(Provider<ExternalLinkMapper> externalLinkMapperProvider,
      Provider<FeatureMapper> featureMapperProvider) {
    return new ActionsMapper_Factory(externalLinkMapperProvider, featureMapperProvider);
  }

  public static ActionsMapper newInstance(ExternalLinkMapper externalLinkMapper,
      FeatureMapper featureMapper) {
    return new ActionsMapper(externalLinkMapper, featureMapper);
  }
}
