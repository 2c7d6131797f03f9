/*
 * Supplies the kotlinx Json instance from NetworkModule.INSTANCE.providesJson. The method has no
 * inputs, so create() hands out a single shared factory.
 */
package app.dranevik.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvidesJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesJson();
  }

  public static NetworkModule_ProvidesJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesJson());
  }

  /**
   * The JVM creates the one factory only when create() first reads INSTANCE, and class
   * initialisation makes that first creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesJsonFactory INSTANCE = new NetworkModule_ProvidesJsonFactory();
  }
}
