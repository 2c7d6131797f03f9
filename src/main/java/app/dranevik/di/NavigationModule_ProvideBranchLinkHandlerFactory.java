/*
 * Builds a BranchLinkHandler from a String-keyed map of BranchLinkProcessor instances, delegating
 * construction to NavigationModule.provideBranchLinkHandler. The map provider is resolved on each
 * get, so the handler receives the map the provider yields at that moment. The factory itself
 * holds no state but the provider.
 */
package app.dranevik.di;

import app.dranevik.navigation.core.branch.BranchLinkHandler;
import app.dranevik.navigation.core.branch.BranchLinkProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NavigationModule_ProvideBranchLinkHandlerFactory implements Factory<BranchLinkHandler> {
  /**
   * Processor map keyed by String; how a key selects a processor is decided by the handler, not by
   * this factory.
   */
  private final Provider<Map<String, BranchLinkProcessor>> processorsProvider;

  public NavigationModule_ProvideBranchLinkHandlerFactory(
      Provider<Map<String, BranchLinkProcessor>> processorsProvider) {
    this.processorsProvider = processorsProvider;
  }

  @Override
  public BranchLinkHandler get() {
    return provideBranchLinkHandler(processorsProvider.get());
  }

  public static NavigationModule_ProvideBranchLinkHandlerFactory create(
      Provider<Map<String, BranchLinkProcessor>> processorsProvider) {
    return new NavigationModule_ProvideBranchLinkHandlerFactory(processorsProvider);
  }

  public static BranchLinkHandler provideBranchLinkHandler(
      Map<String, BranchLinkProcessor> processors) {
    // Rejects a null handler from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideBranchLinkHandler(processors));
  }
}
