/*
 * Supplies country data through suspending calls: every known country, the one the device's mobile
 * network reports, and the calling-code prefix taken from a phone number.
 */
package app.dranevik.device.countrycode

import app.dranevik.device.countrycode.model.Country

/**
 * Calling codes of the world's countries.
 */
interface CountriesRepository {
    suspend fun getCountries(): List<Country>

    /**
     * The country of the mobile network the device is on, or null when it is unknown.
     */
    suspend fun getNetworkCode(): Country?

    /**
     * The "+code" prefix of an international number, or "" when it has none.
     */
    suspend fun extractCountryCode(phone: String): String
}
