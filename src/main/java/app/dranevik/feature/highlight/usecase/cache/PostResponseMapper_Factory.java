/*
 * Supplies PostResponseMapper objects to Dagger: create() returns one shared factory from a lazily
 * loaded holder, while get() and newInstance() build a fresh mapper on every call.
 */
package app.dranevik.feature.highlight.usecase.cache;

import dagger.internal.Factory;

public final class PostResponseMapper_Factory implements Factory<PostResponseMapper> {
  @Override
  public PostResponseMapper get() {
    return newInstance();
  }

  public static PostResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostResponseMapper newInstance() {
    return new PostResponseMapper();
  }

  private static final class InstanceHolder {
    private static final PostResponseMapper_Factory INSTANCE = new PostResponseMapper_Factory();
  }
}
