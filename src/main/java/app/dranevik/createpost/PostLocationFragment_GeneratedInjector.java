package app.dranevik.createpost;

/**
 * Generated entry point for dependency injection.
 */
public interface PostLocationFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void injectPostLocationFragment(PostLocationFragment postLocationFragment);
}
