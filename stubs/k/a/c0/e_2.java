// kotlinx.serialization.builtins.PrimitiveSerializersKt: the serializer(XCompanionObject) overloads
// (j = Boolean, m = Double, o = Int, r = String)
package k.a.c0;

import k.a.i_2;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.PrimitiveSerializersKt;

/**
 * Wraps the kotlinx primitive serializers in i_2: j for Boolean, m for Double, o for Int, r for
 * String.
 */
public final class e_2 {
    private e_2() {
    }

    public static i_2<Boolean> j(BooleanCompanionObject companion) {
        return new i_2.Wrap<>(PrimitiveSerializersKt.serializer(companion));
    }

    public static i_2<Double> m(DoubleCompanionObject companion) {
        return new i_2.Wrap<>(PrimitiveSerializersKt.serializer(companion));
    }

    public static i_2<Integer> o(IntCompanionObject companion) {
        return new i_2.Wrap<>(PrimitiveSerializersKt.serializer(companion));
    }

    public static i_2<String> r(StringCompanionObject companion) {
        return new i_2.Wrap<>(PrimitiveSerializersKt.serializer(companion));
    }
}
