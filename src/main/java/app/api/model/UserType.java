/*
 * Lists the user roles a User can carry and pairs each with the lowercase label used on the wire.
 * The nested serializer is built from all constants, and User uses it at serial index 4.
 */
package app.api.model;

import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.Labeled;

public enum UserType implements Labeled {

    CUSTOMER("customer"),
    ADMIN("admin"),
    APP("app"),
    MARKETING("marketing"),
    SUPPORT("support"),
    TESTER("tester"),
    HELPLINE("helpline"),
    WARRANTY("warranty"),
    WARRANTY_MANAGER("warranty_manager"),
    INTERNAL_SUPPORT("internal_support"),
    INTERNAL_TESTER("internal_tester");

    private final String wireName;

    UserType(String wireName) {
        this.wireName = wireName;
    }

    public static final class UserTypeSerializer extends EnumSerializer<app.api.model.UserType> {

        static {
            INSTANCE = new app.api.model.UserType.UserTypeSerializer();
        }

        private UserTypeSerializer() {
            // Serial name "UserType", together with every constant and the result of
            // collectSerials over them, is passed to EnumSerializer, so a new constant joins
            // serialization automatically.
            super("UserType", UserType.values(), EnumArraysKt.collectSerials(UserType.values()));
        }

        public static final app.api.model.UserType.UserTypeSerializer INSTANCE;
    }


    @Override
    public String getLabel() {
        return this.wireName;
    }
}
