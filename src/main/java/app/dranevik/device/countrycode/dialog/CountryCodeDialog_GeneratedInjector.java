/*
 * Declares one method that injects dependencies into a given CountryCodeDialog.
 */
package app.dranevik.device.countrycode.dialog;

public interface CountryCodeDialog_GeneratedInjector {
  void injectCountryCodeDialog(CountryCodeDialog countryCodeDialog);
}
