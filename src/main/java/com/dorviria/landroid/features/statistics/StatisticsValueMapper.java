/*
 * Turns a distance in meters into a whole-number amount paired with its unit: miles when the unit
 * system is IMPERIAL, kilometers for any other system or a null one.
 */
package com.dorviria.landroid.features.statistics;

import app.user.profile.UnitSystem;

import com.dorviria.landroid.features.units.Unit;
import com.dorviria.landroid.features.units.UnitsKt;

import androidx.arch.core.util.Function;

import kotlin.Pair;
import j.k0.d.Intrinsics;

final class StatisticsValueMapper implements Function<Integer, Pair<Integer, Unit>> {

    private final UnitSystem unitSystem;

    StatisticsValueMapper(UnitSystem unitSystem) {
        this.unitSystem = unitSystem;
    }

    @Override
    public final Pair<Integer, Unit> apply(Integer value) {
        // A null unit system skips the switch and falls through to the kilometer branch.
        if (unitSystem != null) {
            switch (unitSystem) {
                case IMPERIAL:
                    Intrinsics.b(value, "value");
                    Integer miles = (int) UnitsKt.meters(value).toMiles();
                    // The int cast drops any fraction, so 2.9 miles becomes 2, and anything above
                    // 999999 is shown as 999999.
                    return new Pair<>(miles <= 999999 ? miles : Integer.valueOf(999999), Unit.MILE);
                default:
                    break;
            }
        }
        Intrinsics.b(value, "value");
        Integer kilometers = (int) UnitsKt.meters(value).toKilometers();
        return new Pair<>(kilometers <= 999999 ? kilometers : Integer.valueOf(999999), Unit.KILOMETER);
    }
}
