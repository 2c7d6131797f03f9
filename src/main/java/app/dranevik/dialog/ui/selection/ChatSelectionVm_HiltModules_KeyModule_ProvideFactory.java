/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. create returns one
 * shared instance, and both get and the static provide return the module's value after a not-null
 * check.
 */
package app.dranevik.dialog.ui.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatSelectionVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatSelectionVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatSelectionVm_HiltModules.KeyModule.provide());
  }

  // Holder idiom: class loading creates INSTANCE on the first call to create, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final ChatSelectionVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSelectionVm_HiltModules_KeyModule_ProvideFactory();
  }
}
