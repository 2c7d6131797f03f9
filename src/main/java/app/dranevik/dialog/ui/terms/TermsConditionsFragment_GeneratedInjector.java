/*
 * Contract with one method through which a Hilt component injects the members of a
 * TermsConditionsFragment.
 */
package app.dranevik.dialog.ui.terms;

public interface TermsConditionsFragment_GeneratedInjector {
  void injectTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment);
}
