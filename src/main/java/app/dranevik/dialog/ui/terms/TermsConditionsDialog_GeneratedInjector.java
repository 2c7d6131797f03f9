/*
 * Contract with one method through which a Hilt component injects the members of a
 * TermsConditionsDialog.
 */
package app.dranevik.dialog.ui.terms;

public interface TermsConditionsDialog_GeneratedInjector {
  void injectTermsConditionsDialog(TermsConditionsDialog termsConditionsDialog);
}
