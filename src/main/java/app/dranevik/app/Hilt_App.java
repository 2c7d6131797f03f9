/*
 * Gives the app its singleton component and fills App's injected fields once, before App's own
 * start-up code runs.
 */
package app.dranevik.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link App}: holds the singleton component (DaggerApp_HiltComponents_SingletonC,
 * written by Dagger's second pass) and injects App in onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component with the application as its context; the manager calls it
   * when the component is first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so App's fields are set by the time the body of
    // App.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeat calls a no-op, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
