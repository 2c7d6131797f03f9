/*
 * Non-suspending invoke returning a Store keyed by Long that yields Profile.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.Store

public interface ReadProfileUseCase {
    public operator fun invoke(): Store<Long, Profile>
}
