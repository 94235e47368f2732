/*
 * Adds the "Landroid" prefix unless the name already starts with it (the check is case-sensitive).
 * Stripping removes "Landroid " before the bare word, so no leading space is left behind.
 */
package com.dorviria.landroid.extensions;

import kotlin.text.StringsKt;

public final class BrandNameKt {
    public static final String prefixWithBrandName(String str) {
        if (StringsKt.startsWith(str, "Landroid", false)) {
            return str;
        }
        return "Landroid " + str;
    }

    public static final String withoutBrandName(String str) {
        return StringsKt.replace(StringsKt.replace(str, "Landroid ", "", false), "Landroid", "", false);
    }
}
