/*
 * Lists display units, each with the short symbol shown next to a value and read through
 * getSymbol.
 */
package com.dorviria.landroid.features.units;

public enum Unit {
   METER("m"),
   KILOMETER("km"),
   FOOT("ft"),
   MILE("mi"),
   CELSIUS("°C"),
   FAHRENHEIT("°F"),
   SQUARE_METER("m²"),
   SQUARE_FOOT("ft²"),
   ACRES("ac");

   private final String symbol;

   public final String getSymbol() {
      return this.symbol;
   }

   private Unit(String symbol) {
      this.symbol = symbol;
   }
}
