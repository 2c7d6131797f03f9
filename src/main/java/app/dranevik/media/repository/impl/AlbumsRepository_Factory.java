/*
 * Supplies AlbumsRepository objects to the injector: the factory keeps a Context provider, and
 * each get reads the current Context and passes it through newInstance to the constructor.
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
public final class AlbumsRepository_Factory implements Factory<AlbumsRepository> {
  private final Provider<Context> contextProvider;

  public AlbumsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlbumsRepository get() {
    // A separate repository is constructed on every call to get.
    return newInstance(contextProvider.get());
  }

  public static AlbumsRepository_Factory create(Provider<Context> contextProvider) {
    return new AlbumsRepository_Factory(contextProvider);
  }

  public static AlbumsRepository newInstance(Context context) {
    return new AlbumsRepository(context);
  }
}
