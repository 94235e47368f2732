/*
 * The two unit systems the units screen lets the user pick.
 */
package com.dorviria.landroid.features.units;

public enum UnitSystem {
   METRIC,
   IMPERIAL;

   private UnitSystem() {
   }
}
