/*
 * Assembles a mower repository, paired with the localization source, from web-service settings,
 * app info and device details. Default mode simply builds the configured builder. Demo mode
 * resolves the current country from the mobile network or the default locale, translates its ISO
 * code into a product code, and seeds a demo setup with that product's points. The context is held
 * weakly, so building fails once it has been collected. The nested Builder checks that all four
 * inputs were set before creating the factory.
 */
package app.weed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import app.demo.DemoSetup
import app.mower.Country
import app.mower.DeviceInfo
import app.mower.Product as MowerProduct
import app.mower.MowerRepository
import app.mower.pairing.PairingSession
import app.storage.SnappyDbCache as Cache
import app.storage.SharedPrefsCache
import org.joda.time.DateTimeZone
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Locale
import java.util.Locale.ROOT

class WeedFactory(private val webServiceInfo: WebServiceInfo,
                  private val appInfo: AppInfo,
                  private val contextReference: WeakReference<Context>,
                  private val mowerDemoInfoSource: Localization) {

    /**
     * Created on first access, which needs the weakly held context to still be alive; otherwise !!
     * throws.
     */
    private val mowerViewLazy: SharedPrefsCache by lazy {
        SharedPrefsCache(contextReference.get()!!)
    }
    val mowerView: SharedPrefsCache
        get() = mowerViewLazy

    @Suppress("USELESS_CAST")
    private val codename: String = (Build.VERSION_CODES::class.java.fields as Array<Field>).let {
        if (it.size > Build.VERSION.SDK_INT + 1) it[Build.VERSION.SDK_INT + 1].name else ""
    }

    enum class Mode { DEMO, DEFAULT }

    /**
     * @param mode - selector of real or demo setup
     * @param products - product list
     */
    @SuppressLint("HardwareIds")
    fun build(mode: Mode = Mode.DEFAULT,
                   countries: List<Country>? = null,
                   products: List<MowerProduct>? = null): Pair<MowerRepository, Localization> {
        // Fails fast here, before any builder work, once the weak reference has been cleared.
        val context = contextReference.get() ?: throw IllegalStateException("trying to build weed with null context")
        val builder = createBuilder(context)
        return when (mode) {
            Mode.DEMO -> {
                // A missing country is fatal in demo mode, because the demo setup needs both the
                // ISO code and the Country.
                val (countryIso, country) = findCountry(context, countries) ?:
                    throw IllegalStateException("Could not find current country")
                val productCode = mowerDemoInfoSource.translate(countryIso)
                // The product must be found in the given list by its translated code, and a null
                // list also throws, since its points size the demo.
                val size = products?.find { it.code == productCode }?.points ?:
                    throw IllegalStateException("Could not find product with code $productCode")
                DemoSetup(country, DateTimeZone.getDefault(), countryIso, size).let{
                    // createSeeded, not build, is used so the repository starts from the demo
                    // setup.
                    builder.createSeeded(it, true)
                }
            }
            else -> {
                builder.build()
            }
        } to mowerDemoInfoSource;
    }

    /**
     * Prefers the network country ISO, lowercased, and falls back to the default locale's country
     * only when no network ISO was read or no country matched it. It returns null when neither
     * matches or countries is null.
     */
    private fun findCountry(context: Context, countries : List<Country>?): Pair<String, Country>? {
        var countryIso: String? = null
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // CDMA and no-radio phones are skipped, which leaves countryIso null and forces the
            // locale fallback.
            if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA && telephonyManager
                    .phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                countryIso = telephonyManager.networkCountryIso.toLowerCase(ROOT)
            }
        } catch (t: Throwable) {
            Log.d(WeedFactory::class.java.simpleName, "While trying to read countryIso", t);
        }
        // Both sides are lowercased with ROOT, so "DE" and "de" match.
        var country: Country? = countries?. find { it.iso2.toLowerCase(ROOT) == countryIso }

        if (countryIso != null && country != null) {
            return countryIso to country

        } else {
            val localIso = Locale.getDefault().country.toLowerCase(ROOT)
            country = countries?.find { it.iso2.toLowerCase(ROOT) == localIso }
            if (country != null) {
                return localIso to country
            }
        }
        return null
    }


    /**
     * Configures every builder input from the factory's fields. The configured builder is then
     * used by both modes of build.
     */
    private fun createBuilder(context: Context) = MowerRepository.Builder().apply {
        setServerConfig(MowerRepository.ServerConfig(webServiceInfo.endpoint, webServiceInfo.certificatePins))

        setClientConfig(MowerRepository.ClientConfig(
                webServiceInfo.clientId, webServiceInfo.clientSecret, webServiceInfo.clientScope))

        setSettings(PairingSession.Config(
            ClientInfoFactory(context), ContextDeviceFactory(context), UdpClientFactory
        ))

        setAppInfo(app.mower.AppInfo(
                appInfo.versionName, appInfo.versionCode, appInfo.applicationId))

        setDeviceInfo(
            DeviceInfo(
                appInfo.uuid, Build.DEVICE, Build.MODEL, Build.PRODUCT,
                null, null, DeviceInfo.Platform.ANDROID, codename, 0x30, null
            )
        )

        // Using the lazy shared-prefs cache here means each builder shares the same config storage
        // instance.
        setConfigStorage(mowerView)

        setCacheStorage(Cache.Factory.Companion(null).create(context))
    }

    /**
     * Collects the factory's inputs through chained setters, since each returns this. build throws
     * IllegalStateException naming the first unset input.
     */
    class Builder {
        private var context: Context? = null
        private var appInfo: AppInfo? = null
        private var webServiceInfo: WebServiceInfo? = null
        private var mowerDemoInfoSource: Localization? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setAppInfo(appInfo: AppInfo): Builder {
            this.appInfo = appInfo
            return this
        }

        fun setWebServiceInfo(webServiceInfo: WebServiceInfo): Builder {
            this.webServiceInfo = webServiceInfo
            return this
        }

        fun setMowerDemoInfoSource(mowerDemoInfoSource: Localization): Builder {
            this.mowerDemoInfoSource = mowerDemoInfoSource
            return this
        }

        fun build(): WeedFactory {
            val context = context ?: throw IllegalStateException("trying to build a weed factory with null context")
            val appInfo = appInfo ?: throw IllegalStateException("trying to build a weed factory with null AppInfo")
            val webServiceInfo = webServiceInfo ?: throw IllegalStateException("trying to build a weed factory with null WebServiceInfo")
            val mowerDemoInfoSource = mowerDemoInfoSource ?: throw IllegalStateException("trying to build a weed factory with null mowerDemoInfoSource")
            return WeedFactory(
                    webServiceInfo,
                    appInfo,
                    WeakReference(context),
                    mowerDemoInfoSource)
        }
    }
}
