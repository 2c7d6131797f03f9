/*
 * Exposes NavigationModule.provideRouter as a no-argument Dagger Factory; one stateless factory
 * instance is shared, and each get calls the module method again.
 */
package app.dranevik.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  @Override
  public Router get() {
    return provideRouter();
  }

  public static NavigationModule_ProvideRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router provideRouter() {
    // Throws here if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideRouter());
  }

  /**
   * Created lazily on first use of create.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_ProvideRouterFactory INSTANCE = new NavigationModule_ProvideRouterFactory();
  }
}
