package app.dranevik.feature.discover.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.discover.api.response.PersonDto
import app.dranevik.feature.discover.model.Person
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PersonMapper @Inject constructor(
    private val recordsMapper: RecordsMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
): SingleMapper<PersonDto, Person> {

    /**
     * The logo URL load runs on its own IO scope with no link to any caller, so records mapped
     * before it finishes get a null verifiedLogoUrl.
     */
    init {
        // Loads the verification logo URL in the background and hands it to the records mapper
        CoroutineScope(Dispatchers.IO).launch {
            setVerificationUrl()
        }
    }

    private suspend fun setVerificationUrl() {
        val verificationSettings = verificationSettingsRepository.provideVerificationSettingsConfiguration().first()
        // A settings entry with no logo URL leaves the records mapper's URL as it was.
        val verificationLogoUrl = verificationSettings.settings.logoUrl ?: return
        Timber.tag("MAPPER_DEBUG").d("PersonMapper: setting verification url")
        recordsMapper.setVerificationUrl(verificationLogoUrl)
    }

    /**
     * Missing offset, limit or total become 0; pitId passes through as given, and every record
     * goes through the shared records mapper.
     */
    override fun invoke(from: PersonDto): Person {
        Timber.tag("MAPPER_DEBUG").d("PersonMapper: invoke called")
        return Person(
            offset = from.offset ?: 0,
            limit = from.limit ?: 0,
            total = from.total ?: 0,
            pitId = from.pitId,
            records = from.records.map(recordsMapper::invoke),
        )
    }

}
