/*
 * Hilt_HostActivity's inject casts its component to this type before calling it.
 */
package app.dranevik.ui;

/**
 * Members of HostActivity are injected through this method, one call per activity instance.
 */
public interface HostActivity_GeneratedInjector {
  void injectHostActivity(HostActivity hostActivity);
}
