/*
 * Supplies GifsRepository objects to the injector by pairing a stored Context provider with the
 * constructor: get reads a Context and forwards it through newInstance.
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
public final class GifsRepository_Factory implements Factory<GifsRepository> {
  private final Provider<Context> contextProvider;

  public GifsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GifsRepository get() {
    // Each call constructs a distinct repository; the Context is read from the provider at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static GifsRepository_Factory create(Provider<Context> contextProvider) {
    return new GifsRepository_Factory(contextProvider);
  }

  public static GifsRepository newInstance(Context context) {
    return new GifsRepository(context);
  }
}
