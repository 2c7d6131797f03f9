/*
 * Suspend invoke taking an account id and returning a Try of ReportUserResponse.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.ReportUserResponse
import app.dranevik.network.Try

public interface ReportUserUseCase {
    public suspend operator fun invoke(accountId: Long): Try<ReportUserResponse>
}
