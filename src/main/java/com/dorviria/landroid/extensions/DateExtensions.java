/*
 * Looks up a weekday's name in the device's default locale.
 */
package com.dorviria.landroid.extensions;

import android.annotation.SuppressLint;

import app.calendar.WeekDay;

import j.k0.d.Intrinsics;

import java.text.DateFormatSymbols;

public final class DateExtensions
{
    @SuppressLint("DefaultLocale")
    public static final String dayName(final WeekDay $this$dayName) {
        Intrinsics.c($this$dayName, "$this$dayName");
        // The weekday array is indexed by Calendar constants, from Sunday as 1 to Saturday as 7,
        // so getValue() must follow that numbering; for example, 2 gives Monday in an English
        // locale.
        final String dayName = new DateFormatSymbols().getWeekdays()[$this$dayName.getValue()];
        Intrinsics.b(dayName, "java.text.DateFormatSymbols().weekdays[this.value]");

        final String capitalize = j.r0.k_2.s(dayName);
        return capitalize;
    }
}
