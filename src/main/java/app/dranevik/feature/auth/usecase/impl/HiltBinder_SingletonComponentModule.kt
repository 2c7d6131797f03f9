/*
 * Maps each auth use case interface to one implementation class for Dagger, so code that injects
 * an interface receives that class. Dagger reads these @Binds declarations at build time and
 * generates the wiring, so no code calls these methods. Each implementation must be constructible
 * by Dagger, as the shown ones are through @Inject constructors that pull in repositories,
 * dispatchers and account storage.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.usecase.ChangePasswordUseCase
import app.dranevik.feature.auth.usecase.CheckHandleUseCase
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase
import app.dranevik.feature.auth.usecase.CustomSignUpUseCase
import app.dranevik.feature.auth.usecase.CustomUrlUseCase
import app.dranevik.feature.auth.usecase.EmailLoginUseCase
import app.dranevik.feature.auth.usecase.EmailOtpUseCase
import app.dranevik.feature.auth.usecase.EmailSignUpUseCase
import app.dranevik.feature.auth.usecase.EmailValidationUseCase
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase
import app.dranevik.feature.auth.usecase.GuestLoginUseCase
import app.dranevik.feature.auth.usecase.LogoutUseCase
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase
import app.dranevik.feature.auth.usecase.OAuthURLUseCase
import app.dranevik.feature.auth.usecase.PhoneLoginUseCase
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase
import app.dranevik.feature.auth.usecase.PhoneSignUpUseCase
import app.dranevik.feature.auth.usecase.SendEmailVerificationUseCase
import app.dranevik.feature.auth.usecase.SetPasswordUseCase
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase

import dagger.Binds
import dagger.Module

/**
 * Binding the same interface twice within one component makes Dagger fail the build with a
 * duplicate binding, so each interface appears here only once.
 */
@Module
interface
HiltBinder_SingletonComponentModule {
    // The parameter type must be a subtype of the return type; the method name only has to be
    // unique within the module and plays no part in lookup.
    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_ChangePasswordUseCaseImpl(binding: ChangePasswordUseCaseImpl): ChangePasswordUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_CheckHandleUseCaseImpl(binding: CheckHandleUseCaseImpl): CheckHandleUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_CheckPhoneUseCaseImpl(binding: CheckPhoneUseCaseImpl): CheckPhoneUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_CustomSignUpUseCaseImpl(binding: CustomSignUpUseCaseImpl): CustomSignUpUseCase

    // The implementation class is named CustomUrlUseCaseImp, and the parameter type has to match
    // that class name exactly, unlike the Impl pattern used by the other bindings.
    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_CustomUrlUseCaseImp(binding: CustomUrlUseCaseImp): CustomUrlUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_EmailLoginUseCaseImpl(binding: EmailLoginUseCaseImpl): EmailLoginUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_EmailOtpUseCaseImpl(binding: EmailOtpUseCaseImpl): EmailOtpUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_EmailSignUpUseCaseImpl(binding: EmailSignUpUseCaseImpl): EmailSignUpUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_EmailValidationUseCaseImpl(binding: EmailValidationUseCaseImpl): EmailValidationUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_FacebookLoginUseCaseImpl(binding: FacebookLoginUseCaseImpl): FacebookLoginUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_ForgotPasswordUseCaseImpl(binding: ForgotPasswordUseCaseImpl): ForgotPasswordUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_GetIpAddressUseCaseImpl(binding: GetIpAddressUseCaseImpl): GetIpAddressUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_GoogleLoginUseCaseImpl(binding: GoogleLoginUseCaseImpl): GoogleLoginUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_GuestLoginUseCaseImpl(binding: GuestLoginUseCaseImpl): GuestLoginUseCase

    // The shown implementations, including this one, carry no scope annotation, so each injection
    // of the interface builds a new implementation instance.
    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_LogoutUseCaseImpl(binding: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_OAuthLoginUseCaseImpl(binding: OAuthLoginUseCaseImpl): OAuthLoginUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_OAuthURLUseCaseImpl(binding: OAuthURLUseCaseImpl): OAuthURLUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_PhoneLoginUseCaseImpl(binding: PhoneLoginUseCaseImpl): PhoneLoginUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_PhoneOtpUseCaseImpl(binding: PhoneOtpUseCaseImpl): PhoneOtpUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_PhoneSignUpUseCaseImpl(binding: PhoneSignUpUseCaseImpl): PhoneSignUpUseCase

    // Here the implementation is SendEmailVerificationImpl while the interface is
    // SendEmailVerificationUseCase, so these two names do not pair the way the other bindings do.
    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_SendEmailVerificationImpl(binding: SendEmailVerificationImpl): SendEmailVerificationUseCase

    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_SetPasswordUseCaseImpl(binding: SetPasswordUseCaseImpl): SetPasswordUseCase

    // Adding a use case takes an interface, an implementation with an @Inject constructor, and one
    // more @Binds entry here.
    @Binds
    fun bind_app_dranevik_feature_auth_usecase_impl_VerifyEmailUseCaseImpl(binding: VerifyEmailUseCaseImpl): VerifyEmailUseCase
}
