/*
 * Hands out one shared factory whose get creates a fresh MediaItemsHolder on every call, so any
 * single holder shared between the gallery and preview view models has to come from scoping
 * applied outside this factory.
 */
package app.dranevik.gallery.ui.gallery;

import dagger.internal.Factory;

public final class MediaItemsHolder_Factory implements Factory<MediaItemsHolder> {
  @Override
  public MediaItemsHolder get() {
    return newInstance();
  }

  public static MediaItemsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemsHolder newInstance() {
    return new MediaItemsHolder();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first access to the holder class and then reused.
     */
    private static final MediaItemsHolder_Factory INSTANCE = new MediaItemsHolder_Factory();
  }
}
