/*
 * Supplies country data and phone-number helpers. The list comes from Constants.codes, loaded once
 * in the background on the injected scope. Every lookup awaits that same Deferred, so all callers
 * share one load. The network lookup matches the telephony network ISO against that list, and code
 * extraction uses libphonenumber.
 */
package app.dranevik.device.countrycode.impl

import android.content.Context
import android.telephony.TelephonyManager
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.device.countrycode.CountriesRepository
import app.dranevik.device.countrycode.model.Constants
import app.dranevik.device.countrycode.model.Country
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class CountriesRepositoryImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val dispatchers: CoroutineDispatchers,
  coroutineScope: CoroutineScope,
) : CountriesRepository {

  /**
   * Starts at construction rather than on first use, and await returns the same list to every
   * caller.
   */
  private val countryList: Deferred<List<Country>> = coroutineScope.async(dispatchers.default) {
    Constants.codes
  }

  override suspend fun getCountries(): List<Country> = countryList.await()

  override suspend fun getNetworkCode(): Country? {
    return withContext(dispatchers.default) {
      val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      // Uppercased because countries are matched on isoCode by exact equality; when nothing
      // matches, the result is null.
      val isoCode = manager.networkCountryIso.uppercase()
      countryList.await().firstOrNull { it.isoCode == isoCode }
    }
  }

  override suspend fun extractCountryCode(phone: String): String {
    var countryCode = ""
    // Get an instance of PhoneNumberUtil.
    val phoneUtil = PhoneNumberUtil.getInstance()
    try {
      // With an empty default region, only numbers in international form parse; for example, "+44
      // 20 7946 0000" yields 44, giving "+44". A parse failure leaves the empty string as the
      // result.
      val numberProto = phoneUtil.parse(phone, "")
      val code = numberProto.countryCode
      countryCode = "+$code"
    } catch (e: NumberParseException) {
      System.err.println("NumberParseException was thrown: $e")
    }

    return countryCode
  }
}
