/*
 * Keeps one current MowerRepository and passes nearly every call through to it. It replaces that
 * repository with a rebuilt one on demo activation, logout and cache reset. Which kind gets built
 * depends on a demo flag stored as the string "true" in the shared-prefs cache. Each build also
 * sets mowerInfoDataSource as a side effect. Results obtained before a swap still point at the old
 * repository, which has already been closed.
 */
package app.weed

import app.mower.Mower
import app.mower.MowerRepository
import app.mower.time.RefreshableFlowable
import app.storage.SharedPrefsCache
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await

/**
 * Wrapper around the [MowerRepository] that holds the current repository and rebuilds it
 * for demo mode, logout and cache reset.
 */
class WeedProxy(private val weedFactory: WeedFactory) {

    /**
     * Set on every build path and replaced on each rebuild, so it holds a value once the
     * constructor's buildWeed has finished.
     */
    lateinit var mowerInfoDataSource: Localization

    val dataStore: SharedPrefsCache by lazy {
        weedFactory.mowerView
    }

    // Current mower repository
    private var weed: MowerRepository = runBlocking { buildWeed() }

    /**
     * The factory returns a pair of repository and Localization. In demo mode the local repository
     * is initialized first, so buildDemo can read data from it, and its Localization is dropped.
     */
    private suspend fun buildWeed(): MowerRepository {
        val weedToMowerInfoDataSource = weedFactory.build()
        val localWeed = weedToMowerInfoDataSource.first
        val localWeedLocalization = weedToMowerInfoDataSource.second
        return if (isDemoMode()) {
            localWeed.initialize().await()
            buildDemo(localWeed)
        } else {
            mowerInfoDataSource = localWeedLocalization
            localWeed
        }
    }

    /**
     * Each list is read without refresh first. On any failure the repository is cleared and
     * refetched with refresh, and a second failure propagates. The persisted flag makes later
     * buildWeed calls take the demo path as well.
     */
    private suspend fun buildDemo(realWeed: MowerRepository): MowerRepository {
        val countries = try {
            realWeed.countries(false).await()
        } catch (e: Throwable) {
            realWeed.closeAndClear()
            realWeed.countries(true).await()
        }
        val products = try {
            realWeed.products(false).await()
        } catch (e: Throwable) {
            realWeed.closeAndClear()
            realWeed.products(true).await()
        }
        realWeed.reset()
        realWeed.close()
        dataStore.put("demo_mode_flag", true.toString())
        val demoWeed = weedFactory.build(WeedFactory.Mode.DEMO, countries, products)
        mowerInfoDataSource = demoWeed.second
        return demoWeed.first
    }

    fun syncWeed() = weed.initialize()

    fun observeStatus() = weed.user()

    fun activateDemoAsync() {
        runBlocking {
            // buildDemo closes the current repository before the demo one replaces it. The
            // caller's thread then blocks until initialization completes.
            weed = buildDemo(weed)
            syncWeed().await()
        }
    }

    fun fetchMowers(forceRefresh: Boolean = false) = weed.countries(forceRefresh)

    fun isDemoMode(): Boolean = weedFactory.mowerView.getString("demo_mode_flag") == true.toString()

    fun isLoggedIn(): Boolean = weed.isLoggedIn()

    fun login(username: String, password: String): Completable = weed.login(username, password)

    /**
     * Runs on the computation scheduler, and blocks there through logout, rebuild and the new
     * repository's initialize.
     */
    fun logout(): Completable {
        return Completable.fromCallable {
            weed.logout().blockingAwait()
            runBlocking { refreshWeedAsync().await().blockingAwait() }
        }
                .subscribeOn(Schedulers.computation())
    }

    fun getProduct(serialNumber: String) = weed.findMower(serialNumber)
    fun getProducts(): RefreshableFlowable<List<Mower>> = weed.mowers()
    fun notifications(rawData: Observable<Map<String, String>>) = weed.handlePushNotifications(rawData)
    fun getDeviceInfo(serialNumber: String) = weed.loadMowerSession(serialNumber)
    fun close2() = weed.close()
    fun syncData() = weed.setClientInfo()
    fun loginWithToken(token: String) = weed.setPushToken(token)

    /**
     * Returns the new repository's initialize() Completable without awaiting it.
     */
    fun refreshWeedAsync(): Deferred<Completable> = GlobalScope.async {
        weed.reset()
        weed.close()
        weed = buildWeed()
        weed.initialize()
    }

    fun register(
            name: String,
            surname: String,
            email: String,
            countryId: Int,
            password: String,
            locale: String)
            : Completable = weed.registerAccount(
            name,
            surname,
            email,
            countryId,
            password,
            locale)

    fun resetPassword(email: String) = weed.requestPasswordReset(email)
    /**
     * Unlike refreshWeedAsync, this calls closeAndClear instead of reset and waits for
     * initialization before returning.
     */
    fun resetCache() {
        runBlocking {
            GlobalScope.async {
                weed.closeAndClear()
                weed.close()
                weed = buildWeed()
                weed.initialize().await()
            }.await()
        }
    }

    /**
     * The built repository is returned but not stored in weed, though mowerInfoDataSource is still
     * overwritten.
     */
    fun resume(): MowerRepository {
        return runBlocking { buildWeed() }
    }
}
