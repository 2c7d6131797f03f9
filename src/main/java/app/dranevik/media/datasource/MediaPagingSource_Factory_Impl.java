/*
 * Adapts MediaPagingSource_Factory to the MediaPagingSource.Factory interface, so callers supply
 * only an album id and create(String) forwards it to the delegate's get.
 */
package app.dranevik.media.datasource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPagingSource_Factory_Impl implements MediaPagingSource.Factory {
  private final MediaPagingSource_Factory delegateFactory;

  MediaPagingSource_Factory_Impl(MediaPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPagingSource create(String albumID) {
    return delegateFactory.get(albumID);
  }

  // Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
  // same adapter instance.
  public static Provider<MediaPagingSource.Factory> create(MediaPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPagingSource_Factory_Impl(delegateFactory));
  }
}
