/*
 * Creates BlockedAccountsPagingSource objects. No call-time arguments are needed; each source
 * receives a use case taken from the provider when it is built.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.BlockedAccountsUseCase;

import javax.inject.Provider;

public final class BlockedAccountsPagingSource_Factory {
  private final Provider<BlockedAccountsUseCase> useCaseProvider;

  public BlockedAccountsPagingSource_Factory(Provider<BlockedAccountsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public BlockedAccountsPagingSource get() {
    // A new source is returned on every call. This matters because Paging 3 does not reuse a
    // PagingSource once it has been invalidated.
    return newInstance(useCaseProvider.get());
  }

  public static BlockedAccountsPagingSource_Factory create(Provider<BlockedAccountsUseCase> useCaseProvider) {
    return new BlockedAccountsPagingSource_Factory(useCaseProvider);
  }

  public static BlockedAccountsPagingSource newInstance(BlockedAccountsUseCase useCase) {
    return new BlockedAccountsPagingSource(useCase);
  }
}
