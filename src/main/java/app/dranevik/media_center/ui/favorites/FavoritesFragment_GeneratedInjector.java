/*
 * Declares the method through which Dagger injects dependencies into a FavoritesFragment.
 */
package app.dranevik.media_center.ui.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
