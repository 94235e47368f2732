/*
 * Builds an Esptouch smart-config source for each pairing session from a request that carries the
 * stored Android context, ignoring the session itself.
 */
package app.weed

import android.content.Context
import app.mower.pairing.PairingSession
import wifi.smartconfig.EsptouchSmartConfigSource

class ClientInfoFactory(private val context: Context)
    : (PairingSession) -> EsptouchSmartConfigSource {

    override fun invoke(it: PairingSession): EsptouchSmartConfigSource {

        val request = EsptouchSmartConfigSource.EsptouchRequest.EsptouchRequestBuilder()
        request.setContext(context)

        return EsptouchSmartConfigSource(request)
    }
}
