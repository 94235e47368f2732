/*
 * Singleton that builds a fresh UDP broadcast configurator for each pairing session, combining a
 * response receiver bound to the wildcard address with a BSSID extractor given "#". The session is
 * never read.
 */
package app.weed

import app.mower.pairing.PairingSession
import wifi.smartconfig.BssidExtractor
import wifi.smartconfig.UdpBroadcastConfigurator
import wifi.smartconfig.UdpResponseReceiver
import java.net.InetAddress

object UdpClientFactory : (PairingSession) -> UdpBroadcastConfigurator {
    override fun invoke(it: PairingSession): UdpBroadcastConfigurator {
        val bssidExtractor = BssidExtractor("#")
        val responseReceiver = UdpResponseReceiver(
                         3000,
                InetAddress.getByName("0.0.0.0"),
                56728)

        return UdpBroadcastConfigurator(responseReceiver, bssidExtractor)
    }

}
