/*
 * Supplies MediasRepository objects to Dagger through one shared, stateless factory whose get
 * builds a new repository on every call.
 */
package app.dranevik.gallery.repository;

import dagger.internal.Factory;

public final class MediasRepository_Factory implements Factory<MediasRepository> {
  @Override
  public MediasRepository get() {
    return newInstance();
  }

  public static MediasRepository_Factory create() {
    // The holder class is initialised on first use, so the single factory is created lazily and
    // every caller shares it.
    return InstanceHolder.INSTANCE;
  }

  public static MediasRepository newInstance() {
    return new MediasRepository();
  }

  private static final class InstanceHolder {
    private static final MediasRepository_Factory INSTANCE = new MediasRepository_Factory();
  }
}
