/*
 * Converts enum constants to and from a serial form using parallel arrays: position i of values
 * pairs with valuesNames[i] and, in the int-coded form, with ids[i]. Both public constructors lead
 * into the private one, which checks that the arrays line up and that the names are unique before
 * the serializer is used. encodeValue finds a constant's position and writes its code or name, and
 * e does the reverse lookup. c routes to encodeValue and d to deserializePatch. The descriptor is
 * built with PrimitiveKind.STRING for both forms.
 */
package app.config.enums;

import j.k0.d.Intrinsics;

import k.a.c_2;
import k.a.g_2;
import kotlinx.serialization.PrimitiveKind;
import k.a.n_2;
import k.a.p;

public class EnumSerializer<T extends Enum<T>> implements k.a.i_2 {
    private final n_2 descriptor;
    private final String serialName;
    private final T[] values;
    private final String[] valuesNames;
    /** The codes of the int-coded form, by position like valuesNames; null for the string form. */
    private final int[] ids;

    public EnumSerializer(String serialName, T[] values, String[] valuesNames) {
        this(serialName, values, valuesNames, null);
    }

    /**
     * The int-coded form: each constant is written as the code at its index in ids.
     */
    public EnumSerializer(String serialName, T[] values, Integer[] ids) {
        // Names are the decimal strings of the codes, so ids {3, 7} give valuesNames {"3", "7"},
        // and a repeated code fails the duplicate-name check.
        this(serialName, values, java.util.Arrays.stream(ids).map(String::valueOf).toArray(String[]::new), java.util.Arrays.stream(ids).mapToInt(Integer::intValue).toArray());
    }

    private EnumSerializer(String serialName, T[] values, String[] valuesNames, int[] ids) {
        Intrinsics.c(serialName, "serialName");
        Intrinsics.c(values, "values");
        Intrinsics.c(valuesNames, "valuesNames");
        this.serialName = serialName;
        this.values = values;
        this.valuesNames = valuesNames;
        this.ids = ids;
        this.descriptor = p.a(serialName, PrimitiveKind.STRING.INSTANCE);
        int valuesNamesLength = this.valuesNames.length;
        int valuesLength = this.values.length;
        // Lengths are checked before uniqueness, so three constants with two names throw here.
        if (!(valuesNamesLength == valuesLength)) {
            throw new IllegalArgumentException("There must be exactly one serial name for every enum constant.".toString());
        }
        // Uniqueness is tested by comparing the set size with the array length: names {"a", "b",
        // "a"} give a set of 2 against a length of 3, so construction fails.
        if (!(kotlin.collections.ArraysKt.toSet(this.valuesNames).size() == this.valuesNames.length)) {
            throw new IllegalArgumentException("There must be no duplicates of serial names.".toString());
        }
    }

    @Override
    public n_2 a() {
        return this.descriptor;
    }

    @Override
    public void c(g_2 encoder, Object obj) {
        encodeValue(encoder, (T) obj);
    }

    @Override
    public Object d(c_2 decoder, Object obj) {
        deserializePatch(decoder, (T) obj);
        throw null;
    }

    @Override
    public final T e(c_2 decoder) {
        Intrinsics.c(decoder, "decoder");
        Object serialValue;
        int index;
        // A non-null ids selects the int form, and the int taken from the decoder is then matched
        // against ids instead of against the names.
        if (this.ids != null) {
            int code = decoder.q();
            serialValue = code;
            index = kotlin.collections.ArraysKt.indexOf(this.ids, code);
        } else {
            serialValue = decoder.F();
            index = kotlin.collections.ArraysKt.indexOf(this.valuesNames, serialValue);
        }
        // Index -1 means no entry matched, for example code 9 when ids is {3, 7}, and it leads to
        // the first exception.
        boolean isValidSerialValue = index != -1;
        int length = this.values.length;
        boolean isValidChoice = index >= 0 && length > index;
        if (!isValidSerialValue) {
            throw new IllegalStateException(serialValue + " is not a valid serial value of " + this.serialName + ", choices are " + this.valuesNames.toString());
        } else if (isValidChoice) {
            return this.values[index];
        } else {
            throw new IllegalStateException(index + " is not among valid " + this.serialName + " choices, choices size is " + this.values.length);
        }
    }

    public T deserializePatch(c_2 decoder, T old) {
        Intrinsics.c(decoder, "decoder");
        Intrinsics.c(old, "old");
        // patching is not supported; the default implementation throws
        k.a.i_2.a.a(this, decoder, old);
        throw null;
    }

    public final void encodeValue(g_2 encoder, T value) {
        Intrinsics.c(encoder, "encoder");
        Intrinsics.c(value, "value");
        int valueIndex = kotlin.collections.ArraysKt.indexOf(this.values, value);
        // When ids is set, the int code is written and the name never is.
        if (valueIndex != -1 && this.ids != null) {
            encoder.n(this.ids[valueIndex]);
            return;
        }
        if (valueIndex != -1) {
            encoder.z(this.valuesNames[valueIndex]);
            return;
        }
        // Reached when indexOf finds no equal entry in values.
        throw new IllegalStateException(value + " is not a valid enum " + this.serialName + ", choices are " + this.values.toString());
    }
}
