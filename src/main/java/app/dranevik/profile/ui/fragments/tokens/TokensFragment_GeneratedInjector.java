package app.dranevik.profile.ui.fragments.tokens;

public interface TokensFragment_GeneratedInjector {
  void injectTokensFragment(TokensFragment tokensFragment);
}
