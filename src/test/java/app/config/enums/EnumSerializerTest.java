/*
 * Checks EnumSerializer against a small enum whose labels and codes differ from its constant names
 * and ordinals. Each constant is paired by position with an entry of the array passed in, taken
 * from collectSerials for labels or collectIds for numeric codes, and that same array decides what
 * is read back. Values missing from the array are refused, and so are arrays with repeated names
 * or the wrong length.
 */
package app.config.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Payload enums written and read back through kotlinx.serialization 0.20 and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnumSerializerTest {

    /**
     * Labels are lower case and codes are 0, 7 and 30, so a serializer falling back on name() or
     * ordinal() would not produce the strings these assertions expect.
     */
    enum Blade implements Labeled, Sized {
        SHARP("sharp", 0), WORN("worn", 7), BROKEN("broken", 30);

        private final String label;
        private final int code;

        Blade(String label, int code) {
            this.label = label;
            this.code = code;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public int getSize() {
            return code;
        }
    }

    private final k.a.e0.a json = new k.a.e0.a(EnumArraysKt.getDefaultOptions(), null, 2, null);

    @Test
    public void labelsAreWrittenAndReadByPosition() {
        EnumSerializer<Blade> serializer = new EnumSerializer<>("Blade", Blade.values(), EnumArraysKt.collectSerials(Blade.values()));
        assertEquals("\"worn\"", json.d(serializer, Blade.WORN));
        assertEquals(Blade.BROKEN, json.c(serializer, "\"broken\""));
    }

    @Test
    public void codesAreWrittenAndReadAsNumbers() {
        EnumSerializer<Blade> serializer = new EnumSerializer<>("Blade", Blade.values(), EnumArraysKt.collectIds(Blade.values()));
        assertEquals("30", json.d(serializer, Blade.BROKEN));
        assertEquals(Blade.WORN, json.c(serializer, "7"));
        // Codes are 0, 7 and 30, so 8 matches no constant.
        assertThrows(IllegalStateException.class, () -> json.c(serializer, "8"));
    }

    @Test
    public void unknownLabelsAndDuplicateNamesAreRefused() {
        EnumSerializer<Blade> serializer = new EnumSerializer<>("Blade", Blade.values(), EnumArraysKt.collectSerials(Blade.values()));
        assertThrows(IllegalStateException.class, () -> json.c(serializer, "\"blunt\""));
        // Three constants need three distinct names: a repeated name and a two-name array are both
        // rejected by the constructor, before anything is read.
        assertThrows(IllegalArgumentException.class, () -> new EnumSerializer<>("Blade", Blade.values(), new String[]{"a", "a", "b"}));
        assertThrows(IllegalArgumentException.class, () -> new EnumSerializer<>("Blade", Blade.values(), new String[]{"a", "b"}));
    }
}
