/*
 * Creates a multicast smart-config source bound to the stored context for each pairing session,
 * ignoring the session argument.
 */
package app.weed

import android.content.Context
import app.mower.pairing.PairingSession
import wifi.smartconfig.MulticastSmartConfigSource

class ContextDeviceFactory(private val context: Context)
    : (PairingSession) -> MulticastSmartConfigSource {
    override fun invoke(it: PairingSession): MulticastSmartConfigSource {
        return MulticastSmartConfigSource(context)
    }
}
