/*
 * Runs the pairing of a mower. The Builder looks up the mower by serial number and creates the
 * session. The setup calls record how the mower reaches the network in mac, iccid and
 * connectionMode, and connect reads that state to register the mower through the repository, then
 * refreshes the mower list. In STANDARD or CELLULAR mode, configureWifi or useCellular must have
 * completed before connect, or connect fails. Each call returns a Single whose work runs only when
 * it is subscribed.
 */
package app.mower.pairing

import app.mower.Location
import app.mower.MowerFeature
import app.mower.MowerRepository
import io.reactivex.Single

class PairingSession private constructor(
    private val configurators: Config,
    private val api: MowerRepository,
    val mower: Mower
) {
    enum class ConnectionMode { STANDARD, CELLULAR, RADIO_LINK }

    var mac: String? = null
        private set

    var iccid: String? = null
        private set

    var connectionMode = ConnectionMode.STANDARD
        private set

    /**
     * The ICCID and the mode are written only when the returned Single is subscribed, not when
     * this method is called.
     */
    fun useCellular(iccid: String) = Single.fromCallable {
        this@PairingSession.iccid = iccid
        this@PairingSession.connectionMode = ConnectionMode.CELLULAR
        this@PairingSession
    }

    fun useRadioLink() = Single.fromCallable {
        this.connectionMode = ConnectionMode.RADIO_LINK
        this
    }

    /**
     * The picked configurator's fetch result is upper-cased and stored as mac, and the mode is
     * reset to STANDARD. If the fetch fails, mac and mode keep their old values.
     */
    fun configureWifi(ssid: String, country: String?, password: String): Single<PairingSession> {
        return Single.fromCallable { selectConfigurator() }
            .flatMapCompletable { configurator ->
                configurator.fetch(ssid, country, password, 120000)
                    .doOnSuccess {
                        mac = it.toUpperCase()
                        connectionMode = ConnectionMode.STANDARD
                    }.ignoreElement()
            }
            .toSingleDefault(this)
    }

    /**
     * Checks only the mower's features, not whether Config provides a matching configurator, so
     * configureWifi can still fail after this returns true.
     */
    fun supportsPairing() = Single.just(
        mower.supports(MowerFeature.PAIRING_SMARTCONFIG)
                || mower.supports(MowerFeature.PAIRING_SMARTLINK)
                || mower.supports(MowerFeature.PAIRING_UDP_BROADCAST)
    )

    /**
     * The mode starts as STANDARD, so calling this without a successful configureWifi fails with
     * the missing-MAC error. The repository refresh runs only after the dispatch completes, and
     * any error skips it.
     */
    fun connect(location: Location? = null) = Single.fromCallable {
        when(connectionMode) {
            ConnectionMode.STANDARD -> dispatchStandard(location)
            ConnectionMode.CELLULAR -> dispatchCellular(location)
            ConnectionMode.RADIO_LINK -> dispatchRadioLink(location)
        }
    }
        .flatMapCompletable { it }
        .andThen(api.mowers().refresh())
        .toSingleDefault(this)

    /**
     * The null check runs at subscription, so a missing ICCID arrives as an error of the returned
     * Completable instead of being thrown from this call.
     */
    private fun dispatchCellular(location: Location?) = Single.fromCallable {
        if (iccid == null) throw IllegalStateException("SIM ICCID not available")
        iccid!!
    }.flatMapCompletable { iccid ->
        api.setMowerSim(mower.name, iccid, location)
    }

    private fun dispatchRadioLink(location: Location?) = api
        .setSerialLocation(mower.name, location)

    private fun dispatchStandard(location: Location?) = Single.fromCallable {
        if (mac == null) throw IllegalStateException("Mower MAC Address not available")
        mac!!
    }.flatMapCompletable { mac ->
        api.setMowerLocation(mower.name, mac, location)
    }

    // Picks the first configurator that the mower supports and that is provided
    private fun selectConfigurator(): Fetcher {
        // Branch order sets the priority SMARTCONFIG, then SMARTLINK, then UDP_BROADCAST. For
        // example, a mower supporting SMARTLINK and UDP_BROADCAST with only the UDP factory given
        // gets the UDP one. The chosen factory is then called with this session to build the
        // Fetcher.
        return when {
            mower.supports(MowerFeature.PAIRING_SMARTCONFIG) && configurators.smartConfigConfigurator != null -> {
                configurators.smartConfigConfigurator!!
            }

            mower.supports(MowerFeature.PAIRING_SMARTLINK) && configurators.smartLinkConfigurator != null -> {
                configurators.smartLinkConfigurator!!
            }

            mower.supports(MowerFeature.PAIRING_UDP_BROADCAST) && configurators.udpBroadcastConfigurator != null -> {
                configurators.udpBroadcastConfigurator!!
            }

            else -> throw UnsupportedOperationException("WiFi configurator not available")
        }(this)
    }

    class Builder {
        private var config: Config? = null
        private var weed: MowerRepository? = null
        private var serialNumber: String? = null

        fun setConfig(config: Config): Builder {
            this.config = config
            return this
        }

        fun setSerialNumber(serialNumber: String): Builder {
            this.serialNumber = serialNumber
            return this
        }

        fun setWeed(weed: MowerRepository): Builder {
            this.weed = weed
            return this
        }

        /**
         * Checks the repository, the config and the serial number in that order, and throws at
         * once rather than through the Single. The new Mower gets the same repository set on it.
         */
        fun build(): Single<PairingSession> {
            val weed = this.weed
                ?: throw IllegalStateException("Missing Weed Instance")

            if (this.config == null) throw IllegalStateException("Missing Config")

            val serialNumber = this.serialNumber
                ?: throw IllegalStateException("Missing Mower serial number")

            return weed.fetchMowerBySerial(serialNumber)
                .toSingle()
                .map { mowerPreview ->
                    PairingSession(
                        this.config!!,
                        this.weed!!,
                        Mower(mowerPreview)
                            .also {
                                it.setWeed(this.weed!!)
                            }
                    )
                }
        }
    }

    /**
     * Each entry builds a Fetcher from the session, and a null entry leaves that pairing method
     * unavailable.
     */
    data class Config(
        val smartConfigConfigurator: ((PairingSession) -> Fetcher)? = null,
        val smartLinkConfigurator: ((PairingSession) -> Fetcher)? = null,
        val udpBroadcastConfigurator: ((PairingSession) -> Fetcher)? = null,
    )
}
