/*
 * Connects a view to two pairing use cases. loadSupportTutorial looks up a tutorial display mode
 * for a serial number and publishes it in pairingState. onConnect sends the Wi-Fi credentials to
 * pair and register the mower, raising loading while the call runs and setting connected on
 * success. Failures from either call go to handleFailure in BaseViewModel.
 */
package com.dorviria.landroid.features.addMower.wiFiPairing

import androidx.lifecycle.MutableLiveData
import app.pairing.DisplayMode
import app.pairing.GetPairingTutorialType
import app.pairing.PairAndRegisterWifi
import app.result.Result
import com.dorviria.landroid.core.platform.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WiFiPairingViewModel(
    private val pairAndRegisterMower: PairAndRegisterWifi,
    private val getSupportTutorialType: GetPairingTutorialType
) :
    BaseViewModel() {

    val pairingState: MutableLiveData<DisplayMode> = MutableLiveData()
    val connected: MutableLiveData<Boolean> = MutableLiveData()

    fun loadSupportTutorial(serialNumber: String) {
        getSupportTutorialType.execute(GetPairingTutorialType.SerialNumberInput(serialNumber)) {
            when (it) {
                is Result.Failure -> {
                    this.handleFailure(it.error)
                }

                is Result.Success -> {
                    // pairingState changes only on success, so a failed lookup leaves the previous
                    // display mode in place.
                    pairingState.value = it.value
                }
            }

        }
    }

    fun onConnect(ssid: String,ssidPassword: String, serialNumber: String, bssid: String?) {
        loading.value = true
        // bssid may be null and is passed through as is; note that PairingParams takes ssid,
        // bssid, password, serial, which is not the order of onConnect's own parameters.
        pairAndRegisterMower.execute(PairAndRegisterWifi.PairingParams(ssid, bssid, ssidPassword, serialNumber)) {
            // The callback moves to Dispatchers.Main before touching LiveData, because setting
            // value is allowed only on the main thread; loading is cleared before either outcome
            // is handled.
            GlobalScope.launch(Dispatchers.Main) {
                loading.value = false
                when (it) {
                    is Result.Failure -> {
                        // The qualified this is needed because inside launch the plain this is the
                        // CoroutineScope, not the view model.
                        this@WiFiPairingViewModel.handleFailure(it.error)
                    }
                    is Result.Success -> {
                        connected.value = true
                    }
                }
            }
        }

    }

}
