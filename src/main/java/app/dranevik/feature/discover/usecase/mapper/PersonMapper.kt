package app.dranevik.feature.discover.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.discover.api.response.PersonDto
import app.dranevik.feature.discover.model.Person
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class PersonMapper @Inject constructor(
    private val recordsMapper: RecordsMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
): SingleMapper<PersonDto, Person> {

    /**
     * The logo URL load runs on its own IO scope with no link to any caller; invoke waits for
     * it to finish before mapping records.
     */
    private val verificationUrlLoad: Job

    init {
        // Loads the verification logo URL in the background and hands it to the records mapper
        verificationUrlLoad = CoroutineScope(Dispatchers.IO).launch {
            try {
                setVerificationUrl()
            } catch (e: Exception) {
                Timber.tag("MAPPER_DEBUG").e(e, "PersonMapper: verification url load failed")
            }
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
        if (!verificationUrlLoad.isCompleted) runBlocking { verificationUrlLoad.join() }
        return Person(
            offset = from.offset ?: 0,
            limit = from.limit ?: 0,
            total = from.total ?: 0,
            pitId = from.pitId,
            records = from.records.map(recordsMapper::invoke),
        )
    }

}
