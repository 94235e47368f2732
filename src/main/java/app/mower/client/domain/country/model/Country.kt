/*
 * Country model built from a WeedCountry, keeping its id and ISO3 code.
 */
package app.mower.client.domain.country.model;

import app.mower.Country as WeedCountry;

import java.util.Locale;

class Country(val code: Int, val name: String, val iso3: String) {

    companion object ProfileMapper {

        fun fromWeedCountry(weedCountry: WeedCountry): Country {
            // A region-only Locale, so displayCountry gives the country's name in the default
            // locale's language.
            val countryName = Locale("", weedCountry.iso2).displayCountry
            return Country(weedCountry.id, countryName, weedCountry.iso3)
        }
    }
}
