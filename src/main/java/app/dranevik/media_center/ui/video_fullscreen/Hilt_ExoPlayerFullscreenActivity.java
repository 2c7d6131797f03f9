/*
 * Injects ExoPlayerFullscreenActivity through an activity-scoped component that is created on
 * first request. The constructors register a context-available listener, so injection runs during
 * onCreate and the subclass can use its injected fields once super.onCreate returns. The view
 * model factory is wrapped so Hilt view models resolve against the same component.
 */
package app.dranevik.media_center.ui.video_fullscreen;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.ContentView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link ExoPlayerFullscreenActivity}: injects it as soon as its context is available, inside onCreate.
 */
public abstract class Hilt_ExoPlayerFullscreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it outside the lock; the synchronized second check
   * builds only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExoPlayerFullscreenActivity() {
    super();
    // Registered in both constructors, before any lifecycle callback can fire.
    _initHiltInternal();
  }

  @ContentView
  Hilt_ExoPlayerFullscreenActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps a second context-available dispatch from injecting the same instance twice.
    if (!injected) {
      injected = true;
      ((ExoPlayerFullscreenActivity_GeneratedInjector) generatedComponent()).injectExoPlayerFullscreenActivity(UnsafeCasts.<ExoPlayerFullscreenActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Other view models fall through to the default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
