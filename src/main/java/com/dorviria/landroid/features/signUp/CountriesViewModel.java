/*
 * Loads the country list through a use case and keeps it for the sign-up screen. loadCountries
 * runs the use case. On success, applyCountries stores the Country objects, publishes the names
 * and the preselected position to spinnerData, and records that position as the selection; a
 * failure goes to handleFailure from BaseViewModel. The screen then updates the selection with
 * setSelectedIndex and reads it back as a Country through getSelectedCountry, which indexes into
 * the stored list.
 */
package com.dorviria.landroid.features.signUp;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.result.AppError;
import app.country.provider.ListCountriesUseCase;
import app.mower.client.domain.country.model.Country;
import app.result.Result;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

import java.util.List;

public final class CountriesViewModel extends BaseViewModel {

    /**
     * Set only by applyCountries, and its positions line up with the names published in
     * spinnerData, so spinner position n maps to element n here.
     */
    private List<Country> countryList;
    private final ListCountriesUseCase listCountriesUseCase;
    /**
     * Starts at -1, meaning nothing is chosen, for which getSelectedCountry returns null.
     */
    private Integer selectedIndex;
    private MutableLiveData<SpinnerData> spinnerData;

    public CountriesViewModel(ListCountriesUseCase listCountriesUseCase) {
        super();
        this.listCountriesUseCase = listCountriesUseCase;
        selectedIndex = -1;
        spinnerData = new MutableLiveData<>();
    }

    /**
     * The names and the index come from the same result, so the published list and the stored
     * Country list cannot drift apart.
     */
    private void applyCountries(ListCountriesUseCase.CountryListResult result) {
        countryList = result.getCountries();
        spinnerData.setValue(new SpinnerData(result.getCountryNames(), result.getSelectedIndex()));
        setSelectedIndex(result.getSelectedIndex());
    }

    public final MutableLiveData<SpinnerData> getSpinnerData() {
        return spinnerData;
    }

    /**
     * Reads the index last set either by applyCountries or by the screen's spinner click listener.
     */
    public final Country getSelectedCountry() {
        Integer index = selectedIndex;
        Country country = null;
        if (index != null) {
            int position = index;
            List<Country> countries = countryList;
            // Out-of-range positions (e.g. the initial -1) give no country
            if (position >= 0 && position < countries.size()) {
                country = countries.get(position);
            }
        }
        return country;
    }

    public final void loadCountries() {
        // The callback branches on the Result subtype and ignores any other subtype; returning
        // Unit satisfies the Kotlin function type.
        listCountriesUseCase.execute(new UseCase.Marker(), result -> {
            if (result instanceof Result.Success) {
                applyCountries((ListCountriesUseCase.CountryListResult) ((Result.Success) result).getValue());
            } else if (result instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) result).getError());
            }
            return Unit.INSTANCE;
        });
    }

    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Snapshot handed to the spinner: the display names plus the position to preselect, which may
     * be null.
     */
    public static final class SpinnerData {
        private final List<String> countries;
        private final Integer selectedIndex;

        public SpinnerData(List<String> countries, Integer selectedIndex) {
            this.countries = countries;
            this.selectedIndex = selectedIndex;
        }

        public final List<String> getCountries() {
            return countries;
        }

        public final Integer getSelectedIndex() {
            return selectedIndex;
        }
    }
}
