/*
 * Tells the singleton graph which class serves each auth router interface, and adds the three auth
 * link processors to a string-keyed map of BranchLinkProcessor. Each @Binds only ties an interface
 * to an implementation that must itself be available in the graph, and no instance is made here.
 */
package app.dranevik.auth

import app.dranevik.auth.deeplink.EmailConfirmationDeeplink
import app.dranevik.auth.deeplink.ResetPasswordDeeplinkImpl
import app.dranevik.auth.deeplink.SetPasswordDeeplinkImpl
import app.dranevik.auth.router.AccountLinkRouterImpl
import app.dranevik.auth.router.EmailRouterImpl
import app.dranevik.auth.router.LocationRouterImpl
import app.dranevik.auth.router.OtpRouterImp
import app.dranevik.auth.router.PermissionsRouterImpl
import app.dranevik.auth.router.PhoneRouterImpl
import app.dranevik.auth.router.ProfileRouterImpl
import app.dranevik.auth.router.ReferredByRouterImpl
import app.dranevik.auth.router.ResetRouterImpl
import app.dranevik.auth.router.SignInRouterImpl
import app.dranevik.auth.router.SignUpRouterImpl
import app.dranevik.auth.router.TermsRouterImpl
import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract
import app.dranevik.auth.ui.email.EmailContract
import app.dranevik.auth.ui.location.LocationContract
import app.dranevik.auth.ui.otp.OtpContract
import app.dranevik.auth.ui.permission.PermissionsContract
import app.dranevik.auth.ui.phone.PhoneContract
import app.dranevik.auth.ui.profile.ProfileContract
import app.dranevik.auth.ui.referral.ReferContract
import app.dranevik.auth.ui.reset.ResetContract
import app.dranevik.auth.ui.signin.SignInContract
import app.dranevik.auth.ui.signup.SignUpContract
import app.dranevik.dialog.ui.terms.TermsConditionsContract
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * The auth routers, and the auth link processors keyed by the link's share type.
 */
@dagger.Module
@InstallIn(SingletonComponent::class)
public interface HiltBinder_SingletonComponentModule {
  @Binds
  @IntoMap
  @StringKey("SEND_EMAIL_VERIFICATION")
  public fun bind_app_dranevik_auth_deeplink_EmailConfirmationDeeplink(binding: EmailConfirmationDeeplink):
      BranchLinkProcessor

  /**
   * The map key is the only link between a share type string and its processor, so renaming a key
   * here changes which links this processor handles.
   */
  @Binds
  @IntoMap
  @StringKey("FORGOT_PASSWORD")
  public fun bind_app_dranevik_auth_deeplink_ResetPasswordDeeplinkImpl(binding: ResetPasswordDeeplinkImpl):
      BranchLinkProcessor

  /**
   * Map keys compare as exact strings, so case and underscores must match the share type the link
   * carries.
   */
  @Binds
  @IntoMap
  @StringKey("SET_PASSWORD")
  public fun bind_app_dranevik_auth_deeplink_SetPasswordDeeplinkImpl(binding: SetPasswordDeeplinkImpl):
      BranchLinkProcessor

  /**
   * Router bindings are unqualified and unkeyed, so each router interface may have only this one
   * binding in the singleton graph; a second would be a duplicate binding error.
   */
  @Binds
  public fun bind_app_dranevik_auth_router_AccountLinkRouterImpl(binding: AccountLinkRouterImpl):
      AccountLinkContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_EmailRouterImpl(binding: EmailRouterImpl): EmailContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_LocationRouterImpl(binding: LocationRouterImpl): LocationContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_OtpRouterImp(binding: OtpRouterImp): OtpContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_PermissionsRouterImpl(binding: PermissionsRouterImpl):
      PermissionsContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_PhoneRouterImpl(binding: PhoneRouterImpl): PhoneContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_ProfileRouterImpl(binding: ProfileRouterImpl): ProfileContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_ReferredByRouterImpl(binding: ReferredByRouterImpl): ReferContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_ResetRouterImpl(binding: ResetRouterImpl): ResetContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_SignInRouterImpl(binding: SignInRouterImpl): SignInContract.Router

  @Binds
  public fun bind_app_dranevik_auth_router_SignUpRouterImpl(binding: SignUpRouterImpl): SignUpContract.Router

  /**
   * TermsConditionsContract comes from the app.dranevik.dialog package, yet its router is bound
   * here with the auth routers.
   */
  @Binds
  public fun bind_app_dranevik_auth_router_TermsRouterImpl(binding: TermsRouterImpl):
      TermsConditionsContract.Router
}
