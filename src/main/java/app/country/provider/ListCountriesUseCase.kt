/*
 * Fetches entries from weed.fetchMowers and converts each to a Country. It then finds the one
 * matching the default locale's ISO3 code and its position, returning everything as a Result.
 */
package app.country.provider

import android.util.Log
import app.constants.UseCase
import app.weed.WeedProxy
import app.result.AppError
import app.mower.client.domain.country.model.Country
import app.result.Result as a
import kotlinx.coroutines.rx2.await
import java.util.Locale

/**
 * Accepts any Marker, such as None or NoParams, because run never reads it.
 */
class ListCountriesUseCase(private val weed: WeedProxy) : UseCase<ListCountriesUseCase.CountryListResult, UseCase.Marker>() {
    class CountryListResult(
        val countries: List<Country>,
        val countryNames: List<String>,
        selectedCountry: Country?,
        val selectedIndex: Int?
    )

    override suspend fun run(params: UseCase.Marker): a<AppError, CountryListResult> {
        return try {
            val countries = weed.fetchMowers().await()
            val countryListDto = countries.map { Country.fromWeedCountry(it) }


            // The country of the device's default locale, matched by its ISO3 code
            val currentCountry = countries.firstOrNull { it.iso3 == Locale.getDefault().isO3Country }?.let {
                Country.fromWeedCountry(it)
            }

            // Null when no entry matches the locale; otherwise the zero-based position, e.g. 2 for
            // the third.
            val index = currentCountry?.let {
                countryListDto.indexOfFirst { dto -> dto.code == it.code }
            }
            // a.b wraps success; countryNames shares countryListDto's order, so selectedIndex fits
            // both.
            a.b(CountryListResult(countryListDto, countryListDto.map { it.name }, currentCountry, index))
        } catch (throwable:Exception) {
            Log.d(javaClass.simpleName, "Failed to list countries", throwable)
            // Any Exception from fetching or converting becomes an AppError wrapped by a.a.
            a.a(AppError.map(throwable))
        }
    }
}
