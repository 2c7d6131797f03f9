/*
 * Exposes NavigationModule.provideNavigatorHolder as a no-argument Dagger Factory, shared through
 * a single holder instance. Each get calls the module method, so whether callers share one
 * NavigatorHolder depends on the module and on component scoping.
 */
package app.dranevik.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder();
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorHolder provideNavigatorHolder() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigatorHolder());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideNavigatorHolderFactory INSTANCE = new NavigationModule_ProvideNavigatorHolderFactory();
  }
}
