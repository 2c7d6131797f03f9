/*
 * Supplies PhotosRepository objects to the injector: the factory holds a Context provider, and get
 * reads a Context from it and hands it through newInstance to the constructor.
 */
package app.dranevik.media.repository.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotosRepository_Factory implements Factory<PhotosRepository> {
  private final Provider<Context> contextProvider;

  public PhotosRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotosRepository get() {
    // A new repository is built on every call; no instance is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static PhotosRepository_Factory create(Provider<Context> contextProvider) {
    return new PhotosRepository_Factory(contextProvider);
  }

  public static PhotosRepository newInstance(Context context) {
    return new PhotosRepository(context);
  }
}
