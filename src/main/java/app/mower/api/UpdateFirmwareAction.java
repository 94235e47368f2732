/*
 * Sends a firmware upgrade command for one mower to the product-items endpoint. Callers set it up
 * through withMower, withFirmware and withForce, which store into mutable fields and return this,
 * and then call upgradeFirmware. That method builds three requireCompletable checks: a mower is
 * set, a firmware is set, and the firmware has a version name. Each check is paired with its
 * message object. Through andThenFlat it then adds a lambda that builds an authenticated POST,
 * whose body is the nested UpdateFirmwareRequestBody serialized with the client's json. A final
 * function turns the response status either into success or into one of three exceptions.
 */
package app.mower.api;

import app.mower.Firmware;
import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import j.k0.d.q;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.z;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UpdateFirmwareAction extends ApiRequest {
    /**
     * Null until withMower is called; the first check fails with "Missing Mower" while it is null,
     * and its serial number becomes part of the request path.
     */
    private Mower mower;
    private Firmware firmware;
    /**
     * Defaults to false, so the body carries force 0 unless withForce(true) was called.
     */
    private boolean force;

    public UpdateFirmwareAction(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        q.c(client, "client");
        q.c(json, "json");
    }

    /**
     * Each setter returns this so the calls can be chained before upgradeFirmware; a later call
     * replaces the earlier value.
     */
    public final UpdateFirmwareAction withFirmware(Firmware firmware) {
        q.c(firmware, "firmware");
        this.firmware = firmware;
        return this;
    }

    public final UpdateFirmwareAction withForce(boolean force) {
        this.force = force;
        return this;
    }

    public final UpdateFirmwareAction withMower(Mower mower) {
        q.c(mower, "mower");
        this.mower = mower;
        return this;
    }

    /**
     * The check lambdas and the request lambda all read the mower, firmware and force fields
     * themselves rather than copies taken when this method starts.
     */
    public h.b.b_2 upgradeFirmware() {
        h.b.b_2 check = requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return mower != null;
            }
        }, FirmwareMissingMowerMessage.INSTANCE).b(requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return firmware != null;
            }
        }, FirmwareMissingFirmwareMessage.INSTANCE)).b(requireCompletable(new kotlin.jvm.functions.Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                // The firmware is read again here; if it is null, this branch ends by throwing
                // instead of returning false.
                Firmware current = firmware;
                if (current == null) {
                    q.i();
                    throw null;
                }
                // The version name is the value sent as firmware_id, so a null here leaves nothing
                // to put in the body and maps to "Missing Firmware ID".
                return current.getVersionName() != null;
            }
        }, FirmwareMissingFirmwareIdMessage.INSTANCE));
        q.b(check, "this.check({ mower != nu\u2026\"Missing Firmware ID\" }))");
        h.b.b_2 upgrade = RxUtilsKt.andThenFlat(check, new kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>>() {
            @Override
            public final h.b.w<h.a.a.h.c_2> invoke() {
                HttpRequest request = UpdateFirmwareAction.this.getClient().newSessionBuilder();
                request.setAuthEnabled(true);
                Mower target = mower;
                if (target == null) {
                    q.i();
                    throw null;
                }
                String path;
                try {
                    // The serial number is URL-encoded as UTF-8 so that characters such as spaces
                    // or slashes cannot change the path; for example, serial "AB 12" gives
                    // product-items/AB+12/send-firmware-upgrade.
                    path = "product-items/" + URLEncoder.encode(target.getSerialNumber(), "UTF-8") + "/send-firmware-upgrade";
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this wrapping only satisfies the
                    // checked signature of URLEncoder.encode.
                    throw new IllegalStateException(e);
                }

                h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                k.a.e0.a json = UpdateFirmwareAction.this.getJson();
                // Taken from the nested Companion, which returns Serializer.INSTANCE; that
                // serializer writes firmware_id at index 0 and force at index 1.
                k.a.i_2<UpdateFirmwareRequestBody> serializer = UpdateFirmwareRequestBody.Companion.serializer();
                Firmware current = firmware;
                if (current == null) {
                    q.i();
                    throw null;
                }
                // The Integer version name is unboxed into the int firmwareId of the body.
                Integer firmwareId = current.getVersionName();
                if (firmwareId == null) {
                    q.i();
                    throw null;
                }
                // The API expects the force flag as 0/1
                String body = json.d(serializer, new UpdateFirmwareRequestBody(firmwareId, force ? 1 : 0));
                // The serialized string becomes the request body; for example, version name 42
                // with withForce(true) gives firmwareId 42 and force 1.
                requestBuilder.h(new h.a.b.p0.b_2(body, h.a.b.c_2.a.b.a(), null, 4, null));

                // POSTs to the send-firmware-upgrade path with the body set on requestBuilder
                // above.
                return request.post(path, requestBuilder);
            }
        }).s(new io.reactivex.functions.Function<h.a.a.h.c_2, h.a.a.h.c_2>() {
            @Override
            public h.a.a.h.c_2 apply(h.a.a.h.c_2 it) {
                q.c(it, "it");
                // Only the first compared status passes the response through. The second throws
                // ApiErrorException. The third throws whatever ServerException.Companion.parse
                // builds from the response text with the client's json. Any other status throws
                // ApiException with the status and the response text cut by truncate to 200.
                h.a.b.v status = it.f();
                if (q.a(status, h.a.b.v.d0.A())) {
                    return it;
                } else if (q.a(status, h.a.b.v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                } else if (q.a(status, h.a.b.v.d0.U())) {
                    throw ServerException.Companion.parse(HttpExtensionsKt.readText(it, null, 1, null), UpdateFirmwareAction.this.getJson());
                } else {
                    throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
                }
            }
        }).q();
        q.b(upgrade, "this.check({ mower != nu\u2026         .ignoreElement()");
        return upgrade;
    }

    /**
     * Request payload with exactly two int fields, firmwareId and force; write encodes it by
     * index, and Serializer.e decodes it back through the marker constructor.
     */
    private static final class UpdateFirmwareRequestBody {
        public static final Companion Companion = new Companion(null);
        private final int firmwareId;
        private final int force;

        public UpdateFirmwareRequestBody(int firmwareId, int force) {
            this.firmwareId = firmwareId;
            this.force = force;
        }

        // Used by the deserializer; each bit of seenFields marks a property that was present
        public UpdateFirmwareRequestBody(int seenFields, int firmwareId, int force, kotlinx.serialization.SerializationConstructorMarker marker) {
            // Bit 1 stands for firmware_id and bit 2 for force; for example, seenFields 1 means
            // force was absent, so the second test throws naming "force".
            if ((seenFields & 1) == 0) {
                throw new k.a.j_2("firmware_id");
            }
            this.firmwareId = firmwareId;
            if ((seenFields & 2) == 0) {
                throw new k.a.j_2("force");
            }
            this.force = force;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            public final k.a.i_2<UpdateFirmwareRequestBody> serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Serializer singleton, created in the static block together with a descriptor whose
         * element names match the indices used by write and by e.
         */
        public static final class Serializer implements k.a.d0.u {
            public static final Serializer INSTANCE;
            private static final k.a.n_2 descriptor;

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }

            private Serializer() {
            }

            @Override
            public k.a.i_2<?>[] b() {
                return new k.a.i_2[]{b0.b, b0.b};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (UpdateFirmwareRequestBody) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patchDeserialize(decoder, (UpdateFirmwareRequestBody) old);
                throw null;
            }

            /**
             * Decodes along one of two paths, chosen by input.l(), and hands the collected values
             * to the marker constructor.
             */
            @Override
            public UpdateFirmwareRequestBody e(k.a.c_2 decoder) {
                int firmwareId;
                int force;
                int seen;
                q.c(decoder, "decoder");
                k.a.n_2 serialDesc = descriptor;
                k.a.a input = decoder.a(serialDesc);
                if (!input.l()) {
                    force = 0;
                    seen = 0;
                    firmwareId = 0;
                    // Reads indices until -1; index 0 or 1 stores its field and sets bit 1 or 2 in
                    // seen, and any other index throws; reading both fields gives seen 3.
                    while (true) {
                        int index = input.h(serialDesc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            firmwareId = input.w(serialDesc, 0);
                            seen |= 1;
                        } else if (index != 1) {
                            throw new z(index);
                        } else {
                            force = input.w(serialDesc, 1);
                            seen |= 2;
                        }
                    }
                } else {
                    // Both fields are read in index order, and seen becomes Integer.MAX_VALUE,
                    // whose low bits pass both presence tests in the constructor.
                    firmwareId = input.w(serialDesc, 0);
                    force = input.w(serialDesc, 1);
                    seen = Integer.MAX_VALUE;
                }
                input.c(serialDesc);
                // The marker constructor then rejects the result if a field's bit is missing from
                // seen.
                return new UpdateFirmwareRequestBody(seen, firmwareId, force, null);
            }

            public UpdateFirmwareRequestBody patchDeserialize(k.a.c_2 decoder, UpdateFirmwareRequestBody old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            public void serialize(k.a.g_2 encoder, UpdateFirmwareRequestBody value) {
                q.c(encoder, "encoder");
                q.c(value, "value");
                k.a.n_2 serialDesc = descriptor;
                k.a.b_2 output = encoder.a(serialDesc);
                UpdateFirmwareRequestBody.write(value, output, serialDesc);
                output.c(serialDesc);
            }

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                // Element names are added in index order, so firmware_id is 0 and force is 1;
                // write and the decode loop rely on that numbering, so reordering one side without
                // the others would pair names with the wrong values.
                c1 serialDescriptor = new c1("com.positecgroup.weed.api.mowers.UpdateFirmwareAction.UpdateFirmwareRequestBody", serializer, 2);
                serialDescriptor.i("firmware_id", false);
                serialDescriptor.i("force", false);
                descriptor = serialDescriptor;
            }
        }

        public static final void write(UpdateFirmwareRequestBody self, k.a.b_2 output, k.a.n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            // Writes index 0 and then index 1, the same order the descriptor declares.
            output.f(serialDesc, 0, self.firmwareId);
            output.f(serialDesc, 1, self.force);
        }

        /**
         * Two bodies are equal when they are the same reference or when both int fields match; any
         * other type, and null, gives false.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UpdateFirmwareRequestBody) {
                    UpdateFirmwareRequestBody that = (UpdateFirmwareRequestBody) other;
                    if (this.firmwareId != that.firmwareId || this.force != that.force) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, firmwareId 5 and force 1 give 5 * 31 + 1 = 156.
            return (Integer.hashCode(this.firmwareId) * 31) + Integer.hashCode(this.force);
        }

        @Override
        public String toString() {
            // Uses the snake_case names that the descriptor declares, not the Java field names.
            return "UpdateFirmwareRequestBody(firmware_id=" + this.firmwareId + ", force=" + this.force + ")";
        }
    }
}
