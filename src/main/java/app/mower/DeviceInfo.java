/*
 * Immutable record of the requesting device: identifiers, model and product names, time zone,
 * locale, and the OS platform with its version. The main constructor runs each argument through
 * j.k0.d.q.c with its name before storing any of them. The mask constructor replaces uuid, time
 * zone or locale with defaults and then delegates to the main one. Platform gives each OS both a
 * display label and an identifier, and equality and hashing cover all eight fields.
 */
package app.mower;

import java.util.Locale;
import java.util.TimeZone;

import app.config.enums.Labeled;

/**
 * Data about the device from which the request was made.
 */
public final class DeviceInfo {
    private final String uuid;
    private final String device;
    private final String model;
    private final String product;
    /**
     * The timezone of the device.
     */
    private final org.joda.time.DateTimeZone timeZone;
    /**
     * The locale of the device.
     */
    private final String locale;
    /**
     * The OS of the device.
     */
    private final Platform system;
    /**
     * The version of the OS.
     */
    private final String systemVersion;

    public DeviceInfo(String uuid, String device, String model, String product, org.joda.time.DateTimeZone timeZone, String locale,
            Platform system, String systemVersion) {
        j.k0.d.q.c(uuid, "uuid");
        j.k0.d.q.c(device, "device");
        j.k0.d.q.c(model, "model");
        j.k0.d.q.c(product, "product");
        j.k0.d.q.c(timeZone, "timeZone");
        j.k0.d.q.c(locale, "locale");
        j.k0.d.q.c(system, "system");
        j.k0.d.q.c(systemVersion, "systemVersion");
        this.uuid = uuid;
        this.device = device;
        this.model = model;
        this.product = product;
        this.timeZone = timeZone;
        this.locale = locale;
        this.system = system;
        this.systemVersion = systemVersion;
    }

    // mask bit 0 defaults uuid to "", bit 4 the device time zone, bit 5 the device language.
    public DeviceInfo(String uuid, String device, String model, String product, org.joda.time.DateTimeZone timeZone, String locale,
            Platform system, String systemVersion, int mask, j.k0.d.j_2 marker) {
        // Bits other than 0, 4 and 5 are ignored, and marker is unused. For example, mask 0x31
        // gives uuid "", the JVM default zone and the default language, with every other argument
        // kept as passed. Defaults are read at each construction, so a later change to the JVM
        // default affects only objects built afterwards.
        this((mask & 1) != 0 ? "" : uuid, device, model, product,
                (mask & 0x10) != 0 ? defaultTimeZone() : timeZone,
                (mask & 0x20) != 0 ? defaultLanguage() : locale, system, systemVersion);
    }

    private static org.joda.time.DateTimeZone defaultTimeZone() {
        // Converts the JVM's current java.util.TimeZone default into a Joda-Time DateTimeZone.
        org.joda.time.DateTimeZone zone = org.joda.time.DateTimeZone.forTimeZone(TimeZone.getDefault());
        j.k0.d.q.b(zone, "DateTimeZone.forTimeZone(TimeZone.getDefault())");
        return zone;
    }

    private static String defaultLanguage() {
        Locale locale = Locale.getDefault();
        j.k0.d.q.b(locale, "Locale.getDefault()");
        // Keeps only the language part; for example, a default locale of en_US gives "en" and the
        // country part is dropped.
        String language = locale.getLanguage();
        j.k0.d.q.b(language, "Locale.getDefault().language");
        return language;
    }

    public final String getLocale() {
        return locale;
    }

    public final String getModel() {
        return model;
    }

    public final Platform getSystem() {
        return system;
    }

    public final String getSystemVersion() {
        return systemVersion;
    }

    public final String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo info = (DeviceInfo) other;
                if (j.k0.d.q.a(uuid, info.uuid) && j.k0.d.q.a(device, info.device) && j.k0.d.q.a(model, info.model)
                        && j.k0.d.q.a(product, info.product) && j.k0.d.q.a(timeZone, info.timeZone)
                        && j.k0.d.q.a(locale, info.locale) && j.k0.d.q.a(system, info.system)
                        && j.k0.d.q.a(systemVersion, info.systemVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based fold over the same eight fields as equals. system is an enum, whose hashCode is
        // Object's identity hash, so equal values can hash differently between JVM runs.
        int result = (uuid != null ? uuid.hashCode() : 0) * 31;
        result = (result + (device != null ? device.hashCode() : 0)) * 31;
        result = (result + (model != null ? model.hashCode() : 0)) * 31;
        result = (result + (product != null ? product.hashCode() : 0)) * 31;
        result = (result + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        result = (result + (locale != null ? locale.hashCode() : 0)) * 31;
        result = (result + (system != null ? system.hashCode() : 0)) * 31;
        return result + (systemVersion != null ? systemVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceInfo(uuid=" + uuid + ", device=" + device + ", model=" + model + ", product=" + product
                + ", timeZone=" + timeZone + ", locale=" + locale + ", system=" + system + ", systemVersion="
                + systemVersion + ")";
    }

    /**
     * The label and the identifier differ only for IOS ("iOS" against "ios"); TEST and ANDROID use
     * one string for both.
     */
    public enum Platform implements Labeled {
        TEST("tests", "tests"),
        ANDROID("android", "android"),
        IOS("iOS", "ios");

        private final String label;
        /**
         * The identifier of the platform.
         */
        private final String platform;

        Platform(String label, String platform) {
            this.label = label;
            this.platform = platform;
        }

        /**
         * Serves the Labeled interface with the display form, while getPlatform returns the
         * all-lowercase identifier.
         */
        @Override
        public String getLabel() {
            return label;
        }

        public final String getPlatform() {
            return platform;
        }
    }
}
