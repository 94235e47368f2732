/*
 * Defines an immutable user record and its hand-written serializer, which turns the record into
 * and out of an indexed sequence of 17 named elements. Decoding in UserSerializer.e collects field
 * values and a presence bitmask, then passes both to the mask-taking constructor, which rejects
 * absent required fields and fills absent optional ones with null. Encoding goes through serialize
 * into writeSelf, which writes every element in index order and may skip some null optional ones.
 * The same index order, and the bit 1 << index derived from it, is shared by the descriptor, the
 * serializer table, the decoder switch, writeSelf, the constructor checks and copy$default, so all
 * of them must change together.
 */
package app.api.model;

import app.mower.Location;
import app.mower.time.InstantSerializer;
import j.k0.d.Intrinsics;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.h_2;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

import org.joda.time.Instant;

public final class User {

    /**
     * Field order matches serial indices 0 to 16, and bit 1 << index stands for each field; for
     * example country_id is index 12, so it is bit 4096 in both the decode mask and the
     * copy$default mask.
     */
    private final int id;
    private final String email;
    private final String name;
    private final String surname;
    private final UserType type;
    private final String locale;
    private final boolean pushNotifications;
    private final Location location;
    private final boolean termsOfUseAgreed;
    /**
     * The three consent values are boxed, so null is a third state besides true and false; equals
     * compares them through Intrinsics.a and hashCode gives null a contribution of 0.
     */
    private final Boolean consentMarketing;
    private final Boolean consentProfiling;
    private final Boolean consentAdvertising;
    private final int countryId;
    private final String mqttEndpoint;
    private final String actionsOnGooglePinCode;

    /**
     * createdAt and updatedAt are the only fields that equals, hashCode, toString, copy$default
     * and writeSelf read through getters instead of directly, and those two getters are not
     * declared final.
     */
    private final Instant createdAt;

    private final Instant updatedAt;

    /**
     * Single shared companion, built through the public constructor with a null marker argument.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(j.k0.d.j_2 marker) {
            this();
        }

        /**
         * Every call returns the same UserSerializer.INSTANCE, so callers share one descriptor and
         * one serializer table.
         */
        public final i_2<User> serializer() {
            return UserSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; its only static state is the descriptor built once in the static block,
     * which both the decode path (e) and the encode path (serialize) use.
     */
    public static final class UserSerializer implements u {
        public static final UserSerializer INSTANCE = new UserSerializer();

        private static final n_2 descriptor;

        static {
            // The 17 i(...) calls assign indices 0 to 16 in call order. The entries flagged true
            // (3 surname, 5 locale, 9, 10 and 11 consents) are exactly the fields the mask-taking
            // constructor lets be absent and sets to null.
            w0 serialClassDesc = new c1("com.positecgroup.weed.api.user.User", INSTANCE, 17);
            serialClassDesc.i("id", false);
            serialClassDesc.i("email", false);
            serialClassDesc.i("name", false);
            serialClassDesc.i("surname", true);
            serialClassDesc.i("user_type", false);
            serialClassDesc.i("locale", true);
            serialClassDesc.i("push_notifications", false);
            serialClassDesc.i("location", false);
            serialClassDesc.i("terms_of_use_agreed", false);
            serialClassDesc.i("marketing_consent", true);
            serialClassDesc.i("profiling_consent", true);
            serialClassDesc.i("advertising_consent", true);
            serialClassDesc.i("country_id", false);
            serialClassDesc.i("mqtt_endpoint", false);
            serialClassDesc.i("actions_on_google_pin_code", false);
            serialClassDesc.i("created_at", false);
            serialClassDesc.i("updated_at", false);
            descriptor = serialClassDesc;
        }

        private UserSerializer() {
        }

        /**
         * Returns the same descriptor instance that e and serialize use, so element indices agree
         * across encoding and decoding.
         */
        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public i_2<?>[] b() {
            // Array position equals serial index. The slots wrapped in u0.a (3, 5, 7, 9, 10, 11,
            // 14) are exactly the reference fields that the public constructor does not pass to
            // Intrinsics.c.
            i_2[] serializers = new i_2[17];
            serializers[0] = b0.b;
            h1 stringSerializer = h1.b;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = u0.a(stringSerializer);
            serializers[4] = UserType.UserTypeSerializer.INSTANCE;
            serializers[5] = u0.a(h1.b);
            h_2 booleanSerializer = h_2.b;
            serializers[6] = booleanSerializer;
            serializers[7] = u0.a(Location.LocationSerializer.INSTANCE);
            serializers[8] = booleanSerializer;
            serializers[9] = u0.a(booleanSerializer);
            serializers[10] = u0.a(booleanSerializer);
            serializers[11] = u0.a(booleanSerializer);
            serializers[12] = b0.b;
            h1 stringSerializer2 = h1.b;
            serializers[13] = stringSerializer2;
            serializers[14] = u0.a(stringSerializer2);
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            serializers[15] = instantSerializer;
            serializers[16] = instantSerializer;
            return serializers;
        }

        @Override
        public void c(g_2 encoder, Object value) {
            // Casts before delegating, so passing a value that is not a User fails with
            // ClassCastException before anything is written.
            serialize(encoder, (User) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (User) old);
            throw null;
        }

        @Override
        public User e(k.a.c_2 decoder) {
            // Takes one of two paths depending on input.l(): a loop that asks input.h for the next
            // index and may see fields in any order, or a straight read of indices 0 to 16 in
            // sequence. Both paths end by calling input.c(desc) and then the mask-taking
            // constructor.
            Intrinsics.c(decoder, "decoder");
            n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            Instant createdAt;
            Instant updatedAt;
            Location location;
            UserType type;
            String mqttEndpoint;
            String email;
            String name;
            String surname;
            String locale;
            String actionsOnGooglePinCode;
            Boolean consentMarketing;
            Boolean consentProfiling;
            Boolean consentAdvertising;
            int mask;
            int id;
            int countryId;
            boolean termsOfUseAgreed;
            boolean pushNotifications;
            // Locals start as null, 0 or false so that an index which never appears leaves a
            // defined value; the constructor then decides from its mask bit whether that is an
            // error or a null default.
            if (!input.l()) {
                createdAt = null;
                updatedAt = null;
                location = null;
                type = null;
                mqttEndpoint = null;
                email = null;
                name = null;
                surname = null;
                locale = null;
                actionsOnGooglePinCode = null;
                consentMarketing = null;
                consentProfiling = null;
                consentAdvertising = null;

                // Each case ORs in bit 1 << index. For example, if indices 0, 1, 2, 4, 6, 7, 8,
                // 12, 13, 14, 15 and 16 appear, mask ends at 127447, and the constructor sets
                // surname, locale and the three consents to null because bits 8, 32, 512, 1024 and
                // 2048 are clear.
                mask = 0;
                boolean reading = true;
                id = 0;
                countryId = 0;
                termsOfUseAgreed = false;
                pushNotifications = false;

                while (reading) {
                    // An index of -1 ends the loop. Any index outside 0 to 16 reaches the default
                    // case and throws z carrying that index.
                    int index = input.h(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.w(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            email = input.s(desc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            name = input.s(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // For a repeated index, the already-set bit selects input.H (or
                            // input.B for slots 4, 15 and 16) and passes it the value decoded
                            // earlier; the first occurrence uses input.e or input.f instead. Slots
                            // read with w, s or p just overwrite the earlier value.
                            surname = (String) ((mask & 8) != 0 ? input.H(desc, 3, h1.b, surname) : input.e(desc, 3, h1.b));
                            mask |= 8;
                            break;
                        case 4:
                            type = (UserType) ((mask & 16) != 0 ? input.B(desc, 4, UserType.UserTypeSerializer.INSTANCE, type) : input.f(desc, 4, UserType.UserTypeSerializer.INSTANCE));
                            mask |= 16;
                            break;
                        case 5:
                            locale = (String) ((mask & 32) != 0 ? input.H(desc, 5, h1.b, locale) : input.e(desc, 5, h1.b));
                            mask |= 32;
                            break;
                        case 6:
                            pushNotifications = input.p(desc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            location = (Location) ((mask & 128) != 0 ? input.H(desc, 7, Location.LocationSerializer.INSTANCE, location) : input.e(desc, 7, Location.LocationSerializer.INSTANCE));
                            mask |= 128;
                            break;
                        case 8:
                            termsOfUseAgreed = input.p(desc, 8);
                            mask |= 256;
                            break;
                        case 9:
                            consentMarketing = (Boolean) ((mask & 512) != 0 ? input.H(desc, 9, h_2.b, consentMarketing) : input.e(desc, 9, h_2.b));
                            mask |= 512;
                            break;
                        case 10:
                            consentProfiling = (Boolean) ((mask & 1024) != 0 ? input.H(desc, 10, h_2.b, consentProfiling) : input.e(desc, 10, h_2.b));
                            mask |= 1024;
                            break;
                        case 11:
                            consentAdvertising = (Boolean) ((mask & 2048) != 0 ? input.H(desc, 11, h_2.b, consentAdvertising) : input.e(desc, 11, h_2.b));
                            mask |= 2048;
                            break;
                        case 12:
                            countryId = input.w(desc, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            mqttEndpoint = input.s(desc, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            actionsOnGooglePinCode = (String) ((mask & 16384) != 0 ? input.H(desc, 14, h1.b, actionsOnGooglePinCode) : input.e(desc, 14, h1.b));
                            mask |= 16384;
                            break;
                        case 15:
                            createdAt = (Instant) ((mask & 32768) != 0 ? input.B(desc, 15, InstantSerializer.INSTANCE, createdAt) : input.f(desc, 15, InstantSerializer.INSTANCE));
                            mask |= 32768;
                            break;
                        case 16:
                            updatedAt = (Instant) ((mask & 65536) != 0 ? input.B(desc, 16, InstantSerializer.INSTANCE, updatedAt) : input.f(desc, 16, InstantSerializer.INSTANCE));
                            mask |= 65536;
                            break;
                        default:
                            throw new z(index);
                    }
                }
            } else {
                // Reads every index from 0 to 16 in order without consulting input.h, so no field
                // can be absent on this path.
                id = input.w(desc, 0);
                email = input.s(desc, 1);
                name = input.s(desc, 2);
                surname = input.e(desc, 3, h1.b);
                type = input.f(desc, 4, UserType.UserTypeSerializer.INSTANCE);
                locale = input.e(desc, 5, h1.b);
                pushNotifications = input.p(desc, 6);
                location = input.e(desc, 7, Location.LocationSerializer.INSTANCE);
                termsOfUseAgreed = input.p(desc, 8);
                consentMarketing = input.e(desc, 9, h_2.b);
                consentProfiling = input.e(desc, 10, h_2.b);
                consentAdvertising = input.e(desc, 11, h_2.b);
                countryId = input.w(desc, 12);
                mqttEndpoint = input.s(desc, 13);
                actionsOnGooglePinCode = input.e(desc, 14, h1.b);
                createdAt = input.f(desc, 15, InstantSerializer.INSTANCE);
                updatedAt = input.f(desc, 16, InstantSerializer.INSTANCE);
                // all fields were read in order
                mask = Integer.MAX_VALUE;
            }
            // Runs after all reads and before construction, so a constructor failure caused by a
            // missing field happens only after the whole input has been consumed.
            input.c(desc);
            // Passes null as the marker; the mask is what tells the constructor which values were
            // actually decoded.
            return new User(mask, id,
                    email,
                    name,
                    surname,
                    type,
                    locale,
                    pushNotifications,
                    location,
                    termsOfUseAgreed,
                    consentMarketing,
                    consentProfiling,
                    consentAdvertising,
                    countryId,
                    mqttEndpoint,
                    actionsOnGooglePinCode,
                    createdAt,
                    updatedAt,
                    null);
        }

        public User patch(k.a.c_2 decoder, User old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Gets an output from encoder.a(desc), lets writeSelf fill it, then calls output.c(desc).
         * This mirrors the a/c pairing around reading in e.
         */
        public void serialize(g_2 encoder, User value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            n_2 desc = descriptor;
            k.a.b_2 output = encoder.a(desc);
            User.writeSelf(value, output, desc);
            output.c(desc);
        }
    }

    /**
     * Takes the public constructor's parameters in the same order and checks the same six
     * references with Intrinsics.c before building a new instance; this instance is never
     * modified.
     */
    public final User copy(int id, String email, String name, String surname, UserType userType, String locale, boolean pushNotifications, Location location, boolean termsOfUseAgreed, Boolean consentMarketing, Boolean consentProfiling, Boolean consentAdvertising, int countryId, String mqttEndpoint, String actionsOnGooglePinCode, Instant createdAt, Instant updatedAt) {
        Intrinsics.c(email, "email");
        Intrinsics.c(name, "name");
        Intrinsics.c(userType, "type");
        Intrinsics.c(mqttEndpoint, "mqttEndpoint");
        Intrinsics.c(createdAt, "createdAt");
        Intrinsics.c(updatedAt, "updatedAt");
        return new User(id, email, name, surname, userType, locale, pushNotifications, location, termsOfUseAgreed, consentMarketing, consentProfiling, consentAdvertising, countryId, mqttEndpoint, actionsOnGooglePinCode, createdAt, updatedAt);
    }

    /**
     * Each set bit in defaultsMask keeps this user's current value for that parameter instead of
     * the argument passed in, using the same 1 << index layout as the decoder.
     */
    public static User copy$default(User user, int id, String email, String name, String surname, UserType userType, String locale, boolean pushNotifications, Location location, boolean termsOfUseAgreed, Boolean consentMarketing, Boolean consentProfiling, Boolean consentAdvertising, int countryId, String mqttEndpoint, String actionsOnGooglePinCode, Instant createdAt, Instant updatedAt, int defaultsMask, Object marker) {
        // For example, to change only locale (bit 32) the caller passes defaultsMask 131071 - 32 =
        // 131039, so all the other 16 values come from user and locale comes from the argument.
        return user.copy((defaultsMask & 1) != 0 ? user.id : id,
                (defaultsMask & 2) != 0 ? user.email : email,
                (defaultsMask & 4) != 0 ? user.name : name,
                (defaultsMask & 8) != 0 ? user.surname : surname,
                (defaultsMask & 16) != 0 ? user.type : userType,
                (defaultsMask & 32) != 0 ? user.locale : locale,
                (defaultsMask & 64) != 0 ? user.pushNotifications : pushNotifications,
                (defaultsMask & 128) != 0 ? user.location : location,
                (defaultsMask & 256) != 0 ? user.termsOfUseAgreed : termsOfUseAgreed,
                (defaultsMask & 512) != 0 ? user.consentMarketing : consentMarketing,
                (defaultsMask & 1024) != 0 ? user.consentProfiling : consentProfiling,
                (defaultsMask & 2048) != 0 ? user.consentAdvertising : consentAdvertising,
                (defaultsMask & 4096) != 0 ? user.countryId : countryId,
                (defaultsMask & 8192) != 0 ? user.mqttEndpoint : mqttEndpoint,
                (defaultsMask & 16384) != 0 ? user.actionsOnGooglePinCode : actionsOnGooglePinCode,
                (defaultsMask & 32768) != 0 ? user.getCreatedAt() : createdAt,
                (defaultsMask & 65536) != 0 ? user.getUpdatedAt() : updatedAt);
    }

    public final Boolean getConsentAdvertising() {
        return this.consentAdvertising;
    }

    public final Boolean getConsentMarketing() {
        return this.consentMarketing;
    }

    public final Boolean getConsentProfiling() {
        return this.consentProfiling;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same reference. Otherwise it compares all 17 fields, and
        // any object that is not a User gives false.
        if (this != other) {
            if (other instanceof User) {
                User other2 = (User) other;
                // Primitive fields use ==, and reference fields go through Intrinsics.a. This
                // covers the same 17 fields that hashCode mixes in, which keeps equal objects
                // hashing equally.
                return this.id == other2.id && Intrinsics.a(this.email, other2.email) && Intrinsics.a(this.name, other2.name) && Intrinsics.a(this.surname, other2.surname) && Intrinsics.a(this.type, other2.type) && Intrinsics.a(this.locale, other2.locale) && this.pushNotifications == other2.pushNotifications && Intrinsics.a(this.location, other2.location) && this.termsOfUseAgreed == other2.termsOfUseAgreed && Intrinsics.a(this.consentMarketing, other2.consentMarketing) && Intrinsics.a(this.consentProfiling, other2.consentProfiling) && Intrinsics.a(this.consentAdvertising, other2.consentAdvertising) && this.countryId == other2.countryId && Intrinsics.a(this.mqttEndpoint, other2.mqttEndpoint) && Intrinsics.a(this.actionsOnGooglePinCode, other2.actionsOnGooglePinCode) && Intrinsics.a(getCreatedAt(), other2.getCreatedAt()) && Intrinsics.a(getUpdatedAt(), other2.getUpdatedAt());
            }
            return false;
        }
        return true;
    }

    public final int getCountryId() {
        return this.countryId;
    }

    public Instant getCreatedAt() {
        return this.createdAt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getMqttEndpoint() {
        return this.mqttEndpoint;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPushNotifications() {
        return this.pushNotifications;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final boolean getTermsOfUseAgreed() {
        return this.termsOfUseAgreed;
    }

    public final UserType getType() {
        return this.type;
    }

    public Instant getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier polynomial over all 17 fields in index order, with null
        // references contributing 0; for example id 1 with every other part 0 gives 1 * 31^16
        // after wraparound.
        int result = this.id * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String surname = this.surname;
        result = (result + (surname != null ? surname.hashCode() : 0)) * 31;
        UserType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String locale = this.locale;
        result = (result + (locale != null ? locale.hashCode() : 0)) * 31;
        result = (result + (this.pushNotifications ? 1 : 0)) * 31;
        Location location = this.location;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        result = (result + (this.termsOfUseAgreed ? 1 : 0)) * 31;
        Boolean consentMarketing = this.consentMarketing;
        result = (result + (consentMarketing != null ? consentMarketing.hashCode() : 0)) * 31;
        Boolean consentProfiling = this.consentProfiling;
        result = (result + (consentProfiling != null ? consentProfiling.hashCode() : 0)) * 31;
        Boolean consentAdvertising = this.consentAdvertising;
        // countryId is folded in here together with consentAdvertising, adding one more *31 step,
        // so the multiplier sequence stays the same as for the other fields.
        result = ((result + (consentAdvertising != null ? consentAdvertising.hashCode() : 0)) * 31 + this.countryId) * 31;
        String mqttEndpoint = this.mqttEndpoint;
        result = (result + (mqttEndpoint != null ? mqttEndpoint.hashCode() : 0)) * 31;
        String actionsOnGooglePinCode = this.actionsOnGooglePinCode;
        result = (result + (actionsOnGooglePinCode != null ? actionsOnGooglePinCode.hashCode() : 0)) * 31;
        Instant createdAt = getCreatedAt();
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        Instant updatedAt = getUpdatedAt();
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all 17 fields in index order with Java names; null references appear as the text
        // "null" through string concatenation.
        return "User(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", surname=" + this.surname + ", type=" + this.type + ", locale=" + this.locale + ", pushNotifications=" + this.pushNotifications + ", location=" + this.location + ", termsOfUseAgreed=" + this.termsOfUseAgreed + ", consentMarketing=" + this.consentMarketing + ", consentProfiling=" + this.consentProfiling + ", consentAdvertising=" + this.consentAdvertising + ", countryId=" + this.countryId + ", mqttEndpoint=" + this.mqttEndpoint + ", actionsOnGooglePinCode=" + this.actionsOnGooglePinCode + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + ")";
    }

    // Deserialization constructor: each bit of mask marks a field that was present in the input.
    public User(int mask, int id, String email, String name, String surname, UserType userType, String locale, boolean pushNotifications, Location location, boolean termsOfUseAgreed, Boolean marketingConcent, Boolean profilingConcent, Boolean advertisingConcent, int countryid, String mqttEndpoint, String actionsOnGooglePinCode, Instant createdAt, Instant updatedAt, SerializationConstructorMarker serializationConstructorMarker) {
        // Each required field whose bit is clear throws j_2 with the serial name rather than the
        // Java name; for example an absent type reports "user_type" and an absent countryId
        // reports "country_id".
        if ((mask & 1) == 0) {
            throw new j_2("id");
        }
        this.id = id;
        if ((mask & 2) == 0) {
            throw new j_2("email");
        }
        this.email = email;
        if ((mask & 4) == 0) {
            throw new j_2("name");
        }
        this.name = name;
        // The optional bits 8, 32, 512, 1024 and 2048 never throw; a clear bit discards the
        // argument and stores null, whatever value was passed.
        if ((mask & 8) != 0) {
            this.surname = surname;
        } else {
            this.surname = null;
        }
        if ((mask & 16) == 0) {
            throw new j_2("user_type");
        }
        this.type = userType;
        if ((mask & 32) != 0) {
            this.locale = locale;
        } else {
            this.locale = null;
        }
        if ((mask & 64) == 0) {
            throw new j_2("push_notifications");
        }
        this.pushNotifications = pushNotifications;
        // Only the presence bit is required here. Unlike the public constructor, this constructor
        // does not pass any value to Intrinsics.c, so email, name, type and the rest are stored
        // exactly as decoded.
        if ((mask & 128) == 0) {
            throw new j_2("location");
        }
        this.location = location;
        if ((mask & 256) == 0) {
            throw new j_2("terms_of_use_agreed");
        }
        this.termsOfUseAgreed = termsOfUseAgreed;
        if ((mask & 512) != 0) {
            this.consentMarketing = marketingConcent;
        } else {
            this.consentMarketing = null;
        }
        if ((mask & 1024) != 0) {
            this.consentProfiling = profilingConcent;
        } else {
            this.consentProfiling = null;
        }
        if ((mask & 2048) != 0) {
            this.consentAdvertising = advertisingConcent;
        } else {
            this.consentAdvertising = null;
        }
        if ((mask & 4096) == 0) {
            throw new j_2("country_id");
        }
        this.countryId = countryid;
        // Bits 8192 to 65536 use the reversed if/else form, but the rule is the same as for the
        // earlier required fields: a set bit stores the value and a clear bit throws j_2 with the
        // serial name.
        if ((mask & 8192) != 0) {
            this.mqttEndpoint = mqttEndpoint;
        } else {
            throw new j_2("mqtt_endpoint");
        }
        if ((mask & 16384) != 0) {
            this.actionsOnGooglePinCode = actionsOnGooglePinCode;
        } else {
            throw new j_2("actions_on_google_pin_code");
        }
        if ((mask & 32768) != 0) {
            this.createdAt = createdAt;
        } else {
            throw new j_2("created_at");
        }
        if ((mask & 65536) != 0) {
            this.updatedAt = updatedAt;
        } else {
            throw new j_2("updated_at");
        }
    }

    /**
     * Non-deserialization path. It passes email, name, userType, mqttEndpoint, createdAt and
     * updatedAt to Intrinsics.c before assigning anything; the other references (surname, locale,
     * location, the consents and actionsOnGooglePinCode) are stored unchecked.
     */
    public User(int id, String email, String name, String surname, UserType userType, String locale, boolean pushNotifications, Location location, boolean termsOfUseAgreed, Boolean consentMarketing, Boolean consentProfiling, Boolean consentAdvertising, int countryId, String mqttEndpoint, String actionsOnGooglePinCode, Instant createdAt, Instant updatedAt) {
        Intrinsics.c(email, "email");
        Intrinsics.c(name, "name");
        Intrinsics.c(userType, "type");
        Intrinsics.c(mqttEndpoint, "mqttEndpoint");
        Intrinsics.c(createdAt, "createdAt");
        Intrinsics.c(updatedAt, "updatedAt");
        this.id = id;
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.type = userType;
        this.locale = locale;
        this.pushNotifications = pushNotifications;
        this.location = location;
        this.termsOfUseAgreed = termsOfUseAgreed;
        this.consentMarketing = consentMarketing;
        this.consentProfiling = consentProfiling;
        this.consentAdvertising = consentAdvertising;
        this.countryId = countryId;
        this.mqttEndpoint = mqttEndpoint;
        this.actionsOnGooglePinCode = actionsOnGooglePinCode;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Writes fields in index order 0 to 16 using the encoder method that matches each type. It
     * must stay in step with the descriptor indices and with the table returned by b.
     */
    public static final void writeSelf(User self, k.a.b_2 output, n_2 serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");

        output.f(serialDesc, 0, self.id);
        output.s(serialDesc, 1, self.email);
        output.s(serialDesc, 2, self.name);
        // For surname, locale and the three consents, a null value is written only if output.B
        // returns true for that index; otherwise the element is left out, and the decoder then
        // defaults it to null because these bits are optional.
        if (!Intrinsics.a(self.surname, null) || output.B(serialDesc, 3)) {
            output.p(serialDesc, 3, h1.b, self.surname);
        }
        output.g(serialDesc, 4, UserType.UserTypeSerializer.INSTANCE, self.type);
        if (!Intrinsics.a(self.locale, null) || output.B(serialDesc, 5)) {
            output.p(serialDesc, 5, h1.b, self.locale);
        }
        output.h(serialDesc, 6, self.pushNotifications);
        // location and actionsOnGooglePinCode are written with output.p on every call, whether or
        // not the value is null, because the decoder's constructor requires both bits to be
        // present.
        output.p(serialDesc, 7, Location.LocationSerializer.INSTANCE, self.location);
        output.h(serialDesc, 8, self.termsOfUseAgreed);
        if (!Intrinsics.a(self.consentMarketing, null) || output.B(serialDesc, 9)) {
            output.p(serialDesc, 9, h_2.b, self.consentMarketing);
        }
        if (!Intrinsics.a(self.consentProfiling, null) || output.B(serialDesc, 10)) {
            output.p(serialDesc, 10, h_2.b, self.consentProfiling);
        }
        if (!Intrinsics.a(self.consentAdvertising, null) || output.B(serialDesc, 11)) {
            output.p(serialDesc, 11, h_2.b, self.consentAdvertising);
        }
        output.f(serialDesc, 12, self.countryId);
        output.s(serialDesc, 13, self.mqttEndpoint);
        output.p(serialDesc, 14, h1.b, self.actionsOnGooglePinCode);
        output.g(serialDesc, 15, InstantSerializer.INSTANCE, self.getCreatedAt());
        output.g(serialDesc, 16, InstantSerializer.INSTANCE, self.getUpdatedAt());
    }
}
