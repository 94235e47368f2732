/*
 * Lookup tables that turn GrassType, SoilType and UnitSystem ordinals into small case numbers,
 * filled once when the class is first loaded.
 */
package com.dorviria.landroid.features.myLawn;

import app.mower.schedule.AutoScheduleSettings;
import app.user.profile.UnitSystem;

// Maps enum ordinals to the case indices used by the switches of this feature.
public final class MyLawnSwitchMaps {
   /**
    * Sized to the enum's value count; any constant not listed below keeps 0, which matches no case
    * number.
    */
   public static final int[] $SwitchMap$GrassType = new int[AutoScheduleSettings.GrassType.values().length];
   public static final int[] $SwitchMap$SoilType;
   public static final int[] $SwitchMap$UnitSystem;

   static {
      // Numbering starts at 1 so that 0 stays free for unmapped constants.
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.FESTUCA_ARUNDINACEA.ordinal()] = 1;
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.LOLIUM_PERENNE.ordinal()] = 2;
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.POA_PRATENSIS.ordinal()] = 3;
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.FESTUCA_RUBRA.ordinal()] = 4;
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.AGROSTIS_STOLONIFERA.ordinal()] = 5;
      $SwitchMap$GrassType[AutoScheduleSettings.GrassType.MIXED_SPECIES.ordinal()] = 6;
      $SwitchMap$SoilType = new int[AutoScheduleSettings.SoilType.values().length];
      $SwitchMap$SoilType[AutoScheduleSettings.SoilType.CLAY.ordinal()] = 1;
      $SwitchMap$SoilType[AutoScheduleSettings.SoilType.SILT.ordinal()] = 2;
      $SwitchMap$SoilType[AutoScheduleSettings.SoilType.SAND.ordinal()] = 3;
      $SwitchMap$UnitSystem = new int[UnitSystem.values().length];
      // Only IMPERIAL receives a case, so every other unit system reads 0 here.
      $SwitchMap$UnitSystem[UnitSystem.IMPERIAL.ordinal()] = 1;
   }
}
