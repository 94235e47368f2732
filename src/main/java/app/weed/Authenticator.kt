/*
 * Reports login state and counts products from the proxy, zero when none arrive.
 */
package app.weed

import kotlinx.coroutines.reactive.awaitFirstOrNull

class Authenticator(private val weed: WeedProxy) {

     suspend fun mowersCount() = weed.getProducts().awaitFirstOrNull()?.size ?: 0

    fun isAuthenticated() = weed.isLoggedIn()

}
