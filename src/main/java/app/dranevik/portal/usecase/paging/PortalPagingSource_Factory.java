/*
 * Builds PortalPagingSource objects from two values known only at call time, a search phrase and a
 * filter, plus a PortalUseCase resolved through the injected Provider.
 */
package app.dranevik.portal.usecase.paging;

import app.dranevik.core.status.Filter;
import app.dranevik.portal.usecase.PortalUseCase;

import javax.inject.Provider;

public final class PortalPagingSource_Factory {
  private final Provider<PortalUseCase> useCaseProvider;

  public PortalPagingSource_Factory(Provider<PortalUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks the Provider for the use case on each call, then forwards all three values to
   * newInstance, which calls the constructor.
   */
  public PortalPagingSource get(String searchPhrase, Filter filterType) {
    return newInstance(searchPhrase, filterType, useCaseProvider.get());
  }

  public static PortalPagingSource_Factory create(Provider<PortalUseCase> useCaseProvider) {
    return new PortalPagingSource_Factory(useCaseProvider);
  }

  public static PortalPagingSource newInstance(String searchPhrase, Filter filterType,
      PortalUseCase useCase) {
    return new PortalPagingSource(searchPhrase, filterType, useCase);
  }
}
