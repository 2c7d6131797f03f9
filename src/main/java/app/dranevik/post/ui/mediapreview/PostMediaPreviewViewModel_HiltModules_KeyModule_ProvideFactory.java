/*
 * Supplies the view model key string from KeyModule.provide as a Factory, sharing one factory
 * instance that InstanceHolder creates the first time create() runs.
 */
package app.dranevik.post.ui.mediapreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostMediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so callers of get() or
    // provide() always receive a non-null key.
    return Preconditions.checkNotNullFromProvides(PostMediaPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostMediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostMediaPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
