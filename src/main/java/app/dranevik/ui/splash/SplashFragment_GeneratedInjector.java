/*
 * Declares one method through which the component injects a SplashFragment.
 */
package app.dranevik.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
