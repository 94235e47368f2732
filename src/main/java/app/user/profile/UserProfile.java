/*
 * Immutable user profile record with value equality over all eight fields. Profiles are built from
 * a User through the Companion, which takes the email, names, type, id and language from the User,
 * pairs them with a caller-chosen unit system and leaves country null. copy and copy$default
 * derive changed profiles, and the bitmask chooses which fields keep the source profile's value.
 * Email, name, type, unit system and locale must be non-null; surname and country may be null.
 */
package app.user.profile;

import app.api.model.UserType;
import app.mower.client.domain.country.model.Country;
import app.mower.User;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    /**
     * Single Companion instance backing the static fromUser entry point.
     */
    public static final Companion Companion = new Companion(null);
    private final String email;
    private final String name;
    private final String surname;
    private final UserType type;
    private final int id;
    private final UnitSystem preferredUnitSystem;
    private final String locale;
    private final Country country;

    /**
     * Rejects a null email, name, type, preferredUnitSystem or locale before assigning; id is a
     * plain int, and surname and country are stored as given, null included.
     */
    public UserProfile(String email, String name, String surname, UserType type, int id,
            UnitSystem preferredUnitSystem, String locale, Country country) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(preferredUnitSystem, "preferredUnitSystem");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.type = type;
        this.id = id;
        this.preferredUnitSystem = preferredUnitSystem;
        this.locale = locale;
        this.country = country;
    }

    // Country defaults to null when bit 0x80 of the mask is set
    public UserProfile(String email, String name, String surname, UserType type, int id,
            UnitSystem preferredUnitSystem, String locale, Country country, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 0x80 (128) yields a profile with no country, whatever country argument was
        // passed; any other bits in the mask are ignored here.
        this(email, name, surname, type, id, preferredUnitSystem, locale, (mask & 0x80) != 0 ? null : country);
    }

    // Each set bit of the mask takes the value from the given profile instead of the argument
    public static UserProfile copy$default(UserProfile profile, String email, String name, String surname,
            UserType type, int id, UnitSystem preferredUnitSystem, String locale, Country country, int mask,
            Object unused) {
        // Bit to field: 1 email, 2 name, 4 surname, 8 type, 0x10 id, 0x20 preferredUnitSystem,
        // 0x40 locale, 0x80 country. Example: mask 0x41 keeps the source email and locale and
        // takes the other six from the arguments. The last parameter is not read, and the result
        // still passes the null checks in copy.
        return profile.copy((mask & 1) != 0 ? profile.email : email, (mask & 2) != 0 ? profile.name : name,
                (mask & 4) != 0 ? profile.surname : surname, (mask & 8) != 0 ? profile.type : type,
                (mask & 0x10) != 0 ? profile.id : id,
                (mask & 0x20) != 0 ? profile.preferredUnitSystem : preferredUnitSystem,
                (mask & 0x40) != 0 ? profile.locale : locale, (mask & 0x80) != 0 ? profile.country : country);
    }

    /**
     * Builds a new profile from the given values and leaves the source profile unchanged; the same
     * null checks as the main constructor apply.
     */
    public final UserProfile copy(String email, String name, String surname, UserType type, int id,
            UnitSystem preferredUnitSystem, String locale, Country country) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(preferredUnitSystem, "preferredUnitSystem");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        return new UserProfile(email, name, surname, type, id, preferredUnitSystem, locale, country);
    }

    /** Static form of Companion.fromUser for Kotlin callers. */
    public static UserProfile fromUser(User user, UnitSystem unitsSystem) {
        return Companion.fromUser(user, unitsSystem);
    }

    public final Country getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfile) {
                UserProfile profile = (UserProfile) other;
                // Compares every field, with id compared as an int; a nullable surname or country
                // counts as equal when both are null.
                if (Intrinsics.areEqual(this.email, profile.email) && Intrinsics.areEqual(this.name, profile.name)
                        && Intrinsics.areEqual(this.surname, profile.surname)
                        && Intrinsics.areEqual(this.type, profile.type) && this.id == profile.id
                        && Intrinsics.areEqual(this.preferredUnitSystem, profile.preferredUnitSystem)
                        && Intrinsics.areEqual(this.locale, profile.locale)
                        && Intrinsics.areEqual(this.country, profile.country)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final UnitSystem getPreferredUnitSystem() {
        return this.preferredUnitSystem;
    }

    public final String getSurname() {
        return this.surname;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, and a null field adds
        // 0, so equal profiles hash equally.
        int result = (this.email != null ? this.email.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.surname != null ? this.surname.hashCode() : 0)) * 31;
        // type and id are folded in one step: after the type term is multiplied, id is added as
        // its raw int value.
        result = ((result + (this.type != null ? this.type.hashCode() : 0)) * 31 + this.id) * 31;
        result = (result + (this.preferredUnitSystem != null ? this.preferredUnitSystem.hashCode() : 0)) * 31;
        result = (result + (this.locale != null ? this.locale.hashCode() : 0)) * 31;
        return result + (this.country != null ? this.country.hashCode() : 0);
    }

    public final UserType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Output is prefixed with User rather than UserProfile.
        return "User(email=" + this.email + ", name=" + this.name + ", surname=" + this.surname + ", type="
                + this.type + ", id=" + this.id + ", preferredUnitSystem=" + this.preferredUnitSystem + ", locale="
                + this.locale + ", country=" + this.country + ")";
    }

    /**
     * Holder of the factory method; its private constructor is reached through the public marker
     * constructor, which the static Companion field uses.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UserProfile fromUser(User user, UnitSystem unitsSystem) {
            Intrinsics.checkParameterIsNotNull(user, "user");
            Intrinsics.checkParameterIsNotNull(unitsSystem, "unitsSystem");
            // Passes mask 128 (0x80) to the marker constructor, so a profile built here never has
            // a country; the user's language becomes the locale.
            return new UserProfile(user.getEmail(), user.getName(), user.getSurname(), user.getType(), user.getId(),
                    unitsSystem, user.getLanguage(), null, 128, null);
        }
    }
}
