/*
 * Holds one country record with ISO codes, currency, calling code, enabled flag, translated names,
 * an optional region and two timestamps, along with the serializers that write and read it.
 * Writing goes from CountrySerializer.serialize to Country.writeSelf, which emits each field at
 * its descriptor index. Reading goes through CountrySerializer.e, which gathers values plus one
 * bit per index seen and hands both to the constructor, and the constructor throws when a required
 * bit is clear. Translation repeats the same pattern over four fields. CountryCompanion finds a
 * country by id through MowerRepository and CountryByIdMapper.
 */
package app.mower;

import java.util.List;

import app.mower.time.InstantSerializer;
import k.a.d0.c1;
import k.a.d0.h1;

public final class Country {
    /**
     * The null argument goes to a constructor that ignores it and delegates to the private
     * no-argument one.
     */
    public static final CountryCompanion Companion = new CountryCompanion(null);
    /**
     * Fields id through updatedAt follow descriptor indices 0 to 10 in declaration order, which is
     * also the order of the seen bits.
     */
    private final int id;
    private final String iso2;
    private final String iso3;
    private final String ison;
    private final String currency;
    private final String callingCode;
    private final boolean enabled;
    /**
     * Translations associated with the country.
     */
    private final List<Translation> translations;
    /**
     * The region of the country, null if none exists.
     */
    private final String region;
    /**
     * Both timestamps use InstantSerializer at indices 9 and 10, and equals, hashCode and toString
     * reach them through their getters rather than the fields.
     */
    private final org.joda.time.Instant createdAt;
    private final org.joda.time.Instant updatedAt;

    // seen0 holds one bit per decoded field; every field but region is required.
    public Country(int seen0, int id, String iso2, String iso3, String ison, String currency, String callingCode,
            boolean enabled, List<Translation> translations, String region, org.joda.time.Instant createdAt,
            org.joda.time.Instant updatedAt, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n of seen0 matches descriptor index n, so 1 is id, 0x80 is translations and 0x200 is
        // created_at. Checks run in index order and each throw carries the serial name. For
        // example, seen0 = 0x101 (id and region only) passes bit 0 and throws at bit 1 with
        // "iso2".
        if ((seen0 & 1) == 0) {
            throw new k.a.j_2("id");
        }
        this.id = id;
        if ((seen0 & 2) == 0) {
            throw new k.a.j_2("iso2");
        }
        this.iso2 = iso2;
        if ((seen0 & 4) == 0) {
            throw new k.a.j_2("iso3");
        }
        this.iso3 = iso3;
        if ((seen0 & 8) == 0) {
            throw new k.a.j_2("ison");
        }
        this.ison = ison;
        if ((seen0 & 0x10) == 0) {
            throw new k.a.j_2("currency");
        }
        this.currency = currency;
        if ((seen0 & 0x20) == 0) {
            throw new k.a.j_2("calling_code");
        }
        this.callingCode = callingCode;
        if ((seen0 & 0x40) == 0) {
            throw new k.a.j_2("enabled");
        }
        this.enabled = enabled;
        if ((seen0 & 0x80) == 0) {
            throw new k.a.j_2("translations");
        }
        this.translations = translations;
        // A clear region bit is not an error: the region argument is ignored and the field becomes
        // null.
        if ((seen0 & 0x100) != 0) {
            this.region = region;
        } else {
            this.region = null;
        }
        if ((seen0 & 0x200) == 0) {
            throw new k.a.j_2("created_at");
        }
        this.createdAt = createdAt;
        if ((seen0 & 0x400) == 0) {
            throw new k.a.j_2("updated_at");
        }
        this.updatedAt = updatedAt;
    }

    /**
     * Emits indices 0 to 10 in order. Ints go through f, strings through s, the boolean through h,
     * and the list and timestamps through g with their element serializers. The method neither
     * opens nor closes the output; CountrySerializer.serialize does that around it.
     */
    public static final void writeSelf(Country self, k.a.b_2 output, k.a.n_2 serialDesc) {
        j.k0.d.q.c(self, "self");
        j.k0.d.q.c(output, "output");
        j.k0.d.q.c(serialDesc, "serialDesc");
        output.f(serialDesc, 0, self.id);
        output.s(serialDesc, 1, self.iso2);
        output.s(serialDesc, 2, self.iso3);
        output.s(serialDesc, 3, self.ison);
        output.s(serialDesc, 4, self.currency);
        output.s(serialDesc, 5, self.callingCode);
        output.h(serialDesc, 6, self.enabled);
        // A fresh k.a.d0.e_2 around TranslationSerializer.INSTANCE is built here, the same
        // construction that b() and e() use for index 7.
        output.g(serialDesc, 7, new k.a.d0.e_2<>(Translation.TranslationSerializer.INSTANCE), self.translations);
        // region is optional and only written when set or when defaults are encoded
        if (!j.k0.d.q.a(self.region, null) || output.B(serialDesc, 8)) {
            output.p(serialDesc, 8, h1.b, self.region);
        }
        output.g(serialDesc, 9, InstantSerializer.INSTANCE, self.getCreatedAt());
        output.g(serialDesc, 10, InstantSerializer.INSTANCE, self.getUpdatedAt());
    }

    public org.joda.time.Instant getCreatedAt() {
        return createdAt;
    }

    public final int getId() {
        return id;
    }

    public final String getIso2() {
        return iso2;
    }

    public final String getIso3() {
        return iso3;
    }

    public org.joda.time.Instant getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        // Identity gives true at once. Otherwise all eleven fields must match: id and enabled with
        // ==, every object field through j.k0.d.q.a.
        if (this != other) {
            if (other instanceof Country) {
                Country country = (Country) other;
                if (id == country.id && j.k0.d.q.a(iso2, country.iso2) && j.k0.d.q.a(iso3, country.iso3)
                        && j.k0.d.q.a(ison, country.ison) && j.k0.d.q.a(currency, country.currency)
                        && j.k0.d.q.a(callingCode, country.callingCode) && enabled == country.enabled
                        && j.k0.d.q.a(translations, country.translations) && j.k0.d.q.a(region, country.region)
                        && j.k0.d.q.a(getCreatedAt(), country.getCreatedAt())
                        && j.k0.d.q.a(getUpdatedAt(), country.getUpdatedAt())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null counting as 0, and int
        // overflow wraps. For example, id 5 starts at 155, then iso2's hash is added and the sum
        // multiplied by 31. It covers the same fields as equals.
        int result = id * 31;
        result = (result + (iso2 != null ? iso2.hashCode() : 0)) * 31;
        result = (result + (iso3 != null ? iso3.hashCode() : 0)) * 31;
        result = (result + (ison != null ? ison.hashCode() : 0)) * 31;
        result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
        result = (result + (callingCode != null ? callingCode.hashCode() : 0)) * 31;
        result = (result + (enabled ? 1 : 0)) * 31;
        result = (result + (translations != null ? translations.hashCode() : 0)) * 31;
        result = (result + (region != null ? region.hashCode() : 0)) * 31;
        org.joda.time.Instant created = getCreatedAt();
        result = (result + (created != null ? created.hashCode() : 0)) * 31;
        org.joda.time.Instant updated = getUpdatedAt();
        return result + (updated != null ? updated.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Country(id=" + id + ", iso2=" + iso2 + ", iso3=" + iso3 + ", ison=" + ison + ", currency=" + currency
                + ", callingCode=" + callingCode + ", enabled=" + enabled + ", translations=" + translations
                + ", region=" + region + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + ")";
    }

    /**
     * A translated name of a country.
     */
    public static final class Translation {
        /**
         * The translation ID.
         */
        private final int id;
        /**
         * The country ID this translation targets.
         */
        private final int countryId;
        /**
         * The locale of this translation.
         */
        private final String locale;
        /**
         * The translated country name.
         */
        private final String name;

        /**
         * Uses the same scheme as Country's constructor over four bits (1 id, 2 country_id, 4
         * locale, 8 name). All four are required, so the first one missing in that order is named
         * in the throw.
         */
        public Translation(int seen0, int id, int countryId, String locale, String name,
                kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen0 & 1) == 0) {
                throw new k.a.j_2("id");
            }
            this.id = id;
            if ((seen0 & 2) == 0) {
                throw new k.a.j_2("country_id");
            }
            this.countryId = countryId;
            if ((seen0 & 4) == 0) {
                throw new k.a.j_2("locale");
            }
            this.locale = locale;
            if ((seen0 & 8) == 0) {
                throw new k.a.j_2("name");
            }
            this.name = name;
        }

        /**
         * Writes the two ints with f and the two strings with s at indices 0 to 3, matching
         * TranslationSerializer's descriptor. TranslationSerializer.serialize opens and closes the
         * output around this call.
         */
        public static final void writeSelf(Translation self, k.a.b_2 output, k.a.n_2 serialDesc) {
            j.k0.d.q.c(self, "self");
            j.k0.d.q.c(output, "output");
            j.k0.d.q.c(serialDesc, "serialDesc");
            output.f(serialDesc, 0, self.id);
            output.f(serialDesc, 1, self.countryId);
            output.s(serialDesc, 2, self.locale);
            output.s(serialDesc, 3, self.name);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Translation) {
                    Translation translation = (Translation) other;
                    if (id == translation.id && countryId == translation.countryId
                            && j.k0.d.q.a(locale, translation.locale) && j.k0.d.q.a(name, translation.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as Country.hashCode. For example, id 1 and countryId 2 give (31 +
            // 2) * 31 = 1023 before locale's hash is added.
            int result = (id * 31 + countryId) * 31;
            result = (result + (locale != null ? locale.hashCode() : 0)) * 31;
            return result + (name != null ? name.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Translation(id=" + id + ", countryId=" + countryId + ", locale=" + locale + ", name=" + name + ")";
        }

        /**
         * Stateless singleton; its descriptor is built once in the static block when the class
         * loads.
         */
        public static final class TranslationSerializer implements k.a.d0.u {
            public static final TranslationSerializer INSTANCE = new TranslationSerializer();
            private static final k.a.n_2 descriptor;

            static {
                // The order of these four calls fixes the indices used by writeSelf, b, e and the
                // constructor bits. Every element gets false, and the constructor requires all
                // four.
                k.a.d0.w0 desc = new c1("com.positecgroup.weed.Country.Translation", INSTANCE, 4);
                desc.i("id", false);
                desc.i("country_id", false);
                desc.i("locale", false);
                desc.i("name", false);
                descriptor = desc;
            }

            private TranslationSerializer() {}

            /**
             * Returns the one static descriptor that b, e and serialize also use.
             */
            @Override
            public k.a.n_2 a() {
                return descriptor;
            }

            @Override
            public k.a.i_2<?>[] b() {
                // Slots follow descriptor indices: k.a.d0.b0.b for the two int slots and h1.b for
                // the two string slots.
                k.a.i_2[] serializers = new k.a.i_2[4];
                serializers[1] = serializers[0] = k.a.d0.b0.b;
                serializers[3] = serializers[2] = h1.b;
                return serializers;
            }

            /**
             * The cast means a value that is not a Translation throws ClassCastException before
             * serialize runs.
             */
            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (Translation) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (Translation) old);
                throw null;
            }

            @Override
            public Translation e(k.a.c_2 decoder) {
                j.k0.d.q.c(decoder, "decoder");
                k.a.n_2 desc = descriptor;
                // Every read below passes this same descriptor together with the element index.
                k.a.a input = decoder.a(desc);
                int id;
                int countryId;
                String name;
                String locale;
                int seen;
                // When input.l() is false, h yields element indices in the order the input offers
                // them until -1, and each case stores the value and sets its bit. Otherwise the
                // four elements are read in index order and seen becomes Integer.MAX_VALUE, which
                // passes every constructor check.
                if (!input.l()) {
                    // These defaults reach the constructor only for elements never read, and their
                    // bits are then clear, so it throws.
                    name = null;
                    locale = null;
                    id = 0;
                    countryId = 0;
                    seen = 0;
                    loop:
                    while (true) {
                        int index = input.h(desc);
                        switch (index) {
                            case -1:
                                break loop;
                            case 0:
                                id = input.w(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                countryId = input.w(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                locale = input.s(desc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                name = input.s(desc, 3);
                                seen |= 8;
                                break;
                            default:
                                // Any index outside 0 to 3 throws k.a.z with that index.
                                throw new k.a.z(index);
                        }
                    }
                } else {
                    id = input.w(desc, 0);
                    countryId = input.w(desc, 1);
                    locale = input.s(desc, 2);
                    name = input.s(desc, 3);
                    seen = Integer.MAX_VALUE;
                }
                // The input is closed before construction, so a missing required field is reported
                // only after the whole input has been read.
                input.c(desc);
                return new Translation(seen, id, countryId, locale, name, null);
            }

            public Translation patch(k.a.c_2 decoder, Translation old) {
                j.k0.d.q.c(decoder, "decoder");
                j.k0.d.q.c(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Opens output for the descriptor, lets writeSelf emit the fields, then closes it. The
             * close must come after writeSelf.
             */
            public void serialize(k.a.g_2 encoder, Translation value) {
                j.k0.d.q.c(encoder, "encoder");
                j.k0.d.q.c(value, "value");
                k.a.n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                Translation.writeSelf(value, output, desc);
                output.c(desc);
            }
        }
    }

    public static final class CountryCompanion {

        private CountryCompanion() {}

        /**
         * The marker is ignored; the static Companion field passes null here.
         */
        public CountryCompanion(j.k0.d.j_2 marker) {
            this();
        }

        /**
         * Fetches a country from the given identifier.
         *
         * @param weed The repository that fetches the countries.
         * @param id The identifier of the country to find.
         * @return The found country, empty if none exists.
         */
        public final h.b.l_2<Country> fetchById(MowerRepository weed, int id) {
            j.k0.d.q.c(weed, "weed");
            // Each list emitted by the repository's countries stream goes to CountryByIdMapper.
            // The mapper yields the first country whose id matches, or nothing when the list has
            // no match.
            h.b.l_2 result = h.b.l_2.of(MowerRepository.countries$default(weed, false, 1, null).flatMapMaybe(new CountryByIdMapper<>(id)));
            j.k0.d.q.b(result, "weed.countries()\n       \u2026      }\n                }");
            return result;
        }

        /**
         * The serializer for {@link Country}.
         */
        public final k.a.i_2<Country> serializer() {
            return CountrySerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton over the eleven-element descriptor: e builds a Country from input, and
     * serialize writes one through writeSelf.
     */
    public static final class CountrySerializer implements k.a.d0.u {
        public static final CountrySerializer INSTANCE = new CountrySerializer();
        private static final k.a.n_2 descriptor;

        static {
            // This call order fixes indices 0 to 10 for writeSelf, b, e and the constructor's bit
            // masks, so adding or moving an element means changing all of them together. Only
            // region is given true, and it is also the one field the constructor allows to be
            // absent.
            k.a.d0.w0 desc = new c1("com.positecgroup.weed.Country", INSTANCE, 11);
            desc.i("id", false);
            desc.i("iso2", false);
            desc.i("iso3", false);
            desc.i("ison", false);
            desc.i("currency", false);
            desc.i("calling_code", false);
            desc.i("enabled", false);
            desc.i("translations", false);
            desc.i("region", true);
            desc.i("created_at", false);
            desc.i("updated_at", false);
            descriptor = desc;
        }

        private CountrySerializer() {}

        @Override
        public k.a.n_2 a() {
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // Slots follow descriptor indices. h1.b fills 1 to 5, slot 8 is h1.b passed through
            // k.a.d0.u0.a, slot 7 is a fresh list wrapper, and both timestamps share
            // InstantSerializer.
            k.a.i_2[] serializers = new k.a.i_2[11];
            serializers[0] = k.a.d0.b0.b;
            h1 string = h1.b;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = string;
            serializers[4] = string;
            serializers[5] = string;
            serializers[6] = k.a.d0.h_2.b;
            serializers[7] = new k.a.d0.e_2<>(Translation.TranslationSerializer.INSTANCE);
            serializers[8] = k.a.d0.u0.a(h1.b);
            serializers[10] = serializers[9] = InstantSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            serialize(encoder, (Country) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (Country) old);
            throw null;
        }

        @Override
        public Country e(k.a.c_2 decoder) {
            j.k0.d.q.c(decoder, "decoder");
            k.a.n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            int id;
            String iso2;
            org.joda.time.Instant updatedAt;
            org.joda.time.Instant createdAt;
            List translations;
            boolean enabled;
            String callingCode;
            String ison;
            String region;
            String currency;
            String iso3;
            int seen;
            // Same two branches as TranslationSerializer.e: either index-driven reads via h until
            // -1, or all eleven read in index order with every bit marked as seen.
            if (!input.l()) {
                // Unread object fields stay null, and id and enabled stay 0 and false. Such values
                // reach the constructor only with their bit clear, so a required field throws and
                // region becomes null.
                createdAt = null;
                region = null;
                translations = null;
                iso2 = null;
                updatedAt = null;
                callingCode = null;
                ison = null;
                currency = null;
                iso3 = null;
                id = 0;
                seen = 0;
                enabled = false;
                loop:
                while (true) {
                    int index = input.h(desc);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            id = input.w(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            iso2 = input.s(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            iso3 = input.s(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            ison = input.s(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            currency = input.s(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            callingCode = input.s(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            enabled = input.p(desc, 6);
                            seen |= 0x40;
                            break;
                        case 7: {
                            k.a.d0.e_2 listSerializer = new k.a.d0.e_2<>(Translation.TranslationSerializer.INSTANCE);
                            // The first occurrence of index 7 reads with f. A repeated one calls B
                            // with the list read so far. The bit is set either way, and indices 9
                            // and 10 follow the same pattern.
                            translations = (List) ((seen & 0x80) != 0
                                    ? input.B(desc, 7, listSerializer, translations)
                                    : input.f(desc, 7, listSerializer));
                            seen |= 0x80;
                            break;
                        }
                        case 8: {
                            h1 stringSerializer = h1.b;
                            // Same repeat handling as the list, but a first read uses e and a
                            // repeat uses H; the sequential branch also uses e for region.
                            region = (String) ((seen & 0x100) != 0
                                    ? input.H(desc, 8, stringSerializer, region)
                                    : input.e(desc, 8, stringSerializer));
                            seen |= 0x100;
                            break;
                        }
                        case 9: {
                            InstantSerializer timeSerializer = InstantSerializer.INSTANCE;
                            createdAt = (org.joda.time.Instant) ((seen & 0x200) != 0
                                    ? input.B(desc, 9, timeSerializer, createdAt)
                                    : input.f(desc, 9, timeSerializer));
                            seen |= 0x200;
                            break;
                        }
                        case 10: {
                            InstantSerializer timeSerializer = InstantSerializer.INSTANCE;
                            updatedAt = (org.joda.time.Instant) ((seen & 0x400) != 0
                                    ? input.B(desc, 10, timeSerializer, updatedAt)
                                    : input.f(desc, 10, timeSerializer));
                            seen |= 0x400;
                            break;
                        }
                        default:
                            // Any index outside 0 to 10 throws k.a.z carrying that index.
                            throw new k.a.z(index);
                    }
                }
            } else {
                id = input.w(desc, 0);
                iso2 = input.s(desc, 1);
                iso3 = input.s(desc, 2);
                ison = input.s(desc, 3);
                currency = input.s(desc, 4);
                callingCode = input.s(desc, 5);
                enabled = input.p(desc, 6);
                translations = input.f(desc, 7, new k.a.d0.e_2<>(Translation.TranslationSerializer.INSTANCE));
                region = input.e(desc, 8, h1.b);
                createdAt = input.f(desc, 9, InstantSerializer.INSTANCE);
                updatedAt = input.f(desc, 10, InstantSerializer.INSTANCE);
                // Integer.MAX_VALUE has bits 0 to 30 set, so it covers all eleven masks from 1 to
                // 0x400.
                seen = Integer.MAX_VALUE;
            }
            // A payload lacking only updated_at gives seen 0x3FF. It fails the 0x400 check in the
            // constructor after the input is closed.
            input.c(desc);
            return new Country(seen, id, iso2, iso3, ison, currency, callingCode, enabled, translations, region,
                    createdAt, updatedAt, null);
        }

        public Country patch(k.a.c_2 decoder, Country old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Same open, writeSelf, close order as TranslationSerializer.serialize, over the
         * eleven-element descriptor.
         */
        public void serialize(k.a.g_2 encoder, Country value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            k.a.n_2 desc = descriptor;
            k.a.b_2 output = encoder.a(desc);
            Country.writeSelf(value, output, desc);
            output.c(desc);
        }
    }
}
