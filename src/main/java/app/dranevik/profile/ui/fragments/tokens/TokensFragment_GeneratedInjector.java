/*
 * Lets the fragment component inject the members of a TokensFragment. Because it is installed in
 * FragmentComponent, injection draws on that fragment's graph.
 */
package app.dranevik.profile.ui.fragments.tokens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TokensFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TokensFragment_GeneratedInjector {
  void injectTokensFragment(TokensFragment tokensFragment);
}
