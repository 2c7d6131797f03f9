/*
 * Supplies PhotosAndVideosRepository objects to the injector: create stores a Context provider,
 * and get reads a Context from it and passes it through newInstance to the constructor.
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
public final class PhotosAndVideosRepository_Factory implements Factory<PhotosAndVideosRepository> {
  private final Provider<Context> contextProvider;

  public PhotosAndVideosRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotosAndVideosRepository get() {
    // Nothing is cached, so two get calls give two distinct repositories, each built with the
    // Context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static PhotosAndVideosRepository_Factory create(Provider<Context> contextProvider) {
    return new PhotosAndVideosRepository_Factory(contextProvider);
  }

  public static PhotosAndVideosRepository newInstance(Context context) {
    return new PhotosAndVideosRepository(context);
  }
}
