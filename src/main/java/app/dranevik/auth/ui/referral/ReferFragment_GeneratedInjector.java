/*
 * One-method contract through which a component receives a ReferFragment to inject.
 */
package app.dranevik.auth.ui.referral;

public interface ReferFragment_GeneratedInjector {
  void injectReferFragment(ReferFragment referFragment);
}
