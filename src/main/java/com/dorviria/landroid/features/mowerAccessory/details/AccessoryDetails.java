/*
 * Derives display details for an accessory from a mower state object: a type key string, a name
 * string resource, and whether it is other than cellular. Each value comes from a lazily evaluated
 * branch over the state's concrete class, computed on first read and cached afterwards. ReadyState
 * maps to cellular, FailedState to digital fence, RunningState to radio link, IdleState to
 * ultrasonic and ErrorState to voice control.
 */
package com.dorviria.landroid.features.mowerAccessory.details;

import domain.mower.status.BaseState;
import domain.mower.status.ErrorState;
import domain.mower.status.FailedState;
import domain.mower.status.IdleState;
import domain.mower.status.ReadyState;
import domain.mower.status.RunningState;

import it.positec.landroid.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;

public final class AccessoryDetails {
    private final Lazy typeKey;
    private final Lazy nameResId;
    private final Lazy notCellular;
    public static final AccessoryDetailsFactory factory = new AccessoryDetailsFactory((DefaultConstructorMarker) null);

    /**
     * Fixed at construction; all three lazy values branch on its class.
     */
    private final BaseState accessory;

    public final String getTypeKey() {
        return (String) this.typeKey.getValue();
    }


    public final boolean isNotCellular() {
        return (Boolean) this.notCellular.getValue();
    }

    public final int getNameResId() {
        return ((Number) this.nameResId.getValue()).intValue();
    }

    public AccessoryDetails(BaseState accessory) {
        this.accessory = accessory;
        this.typeKey = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String key;
                BaseState current = AccessoryDetails.this.accessory;
                if (current instanceof ReadyState) {
                    key = "cellular";
                } else if (current instanceof FailedState) {
                    key = "digital_fence";
                } else if (current instanceof RunningState) {
                    key = "radio_link";
                } else if (current instanceof IdleState) {
                    key = "ultrasonic";
                } else {
                    // Any state outside the five handled classes, null included, makes getTypeKey
                    // throw NoWhenBranchMatchedException; getNameResId behaves the same way.
                    if (!(current instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    key = "voice_control";
                }

                return key;
            }
        });
        // Uses the same class order as typeKey, so each key pairs with its name resource; for
        // example, an IdleState yields ultrasonic and accessories_ultrasonic_name.
        this.nameResId = LazyKt.lazy(new Function0() {

            public final int resolveNameResId() {
                int resId;
                BaseState current = AccessoryDetails.this.accessory;
                if (current instanceof ReadyState) {
                    resId = R.string.accessories_cellular_name;
                } else if (current instanceof FailedState) {
                    resId = R.string.accessories_digital_fence_name;
                } else if (current instanceof RunningState) {
                    resId = R.string.accessories_radio_link_name;
                } else if (current instanceof IdleState) {
                    resId = R.string.accessories_ultrasonic_name;
                } else {
                    if (!(current instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    resId = R.string.accessories_voice_control_name;
                }

                return resId;
            }

            @Override
            public Object invoke() {
                return this.resolveNameResId();
            }
        });
        this.notCellular = LazyKt.lazy(new Function0() {

            public final boolean resolveNotCellular() {
                BaseState current = AccessoryDetails.this.accessory;
                // True for every state other than ReadyState, null included, and unlike the other
                // two values this one never throws.
                return !(current instanceof ReadyState);
            }

            @Override
            public Object invoke() {
                return this.resolveNotCellular();
            }
        });
    }

    /**
     * Creates a new AccessoryDetails on each call; the public marker constructor delegates to the
     * private one.
     */
    public static final class AccessoryDetailsFactory {

        public final AccessoryDetails create(BaseState accessory) {
            return new AccessoryDetails(accessory);
        }

        private AccessoryDetailsFactory() {
        }

        public AccessoryDetailsFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
