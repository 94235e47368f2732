package com.dorviria.landroid.features.myLawn;

import app.common.shared.domain.mower.schedule.model.LawnProfile;
import app.user.profile.UnitSystem;

// Maps enum ordinals to the case indices used by the switches of this feature.
public final class MyLawnSwitchMaps {
   /**
    * Sized from values().length so every constant has a slot. Constants that are not mapped keep 0
    * and fall to the default branch.
    */
   public static final int[] $SwitchMap$GrassType = new int[LawnProfile.GrassType.values().length];
   public static final int[] $SwitchMap$SoilType;
   public static final int[] $SwitchMap$UnitSystem;

   static {
      $SwitchMap$GrassType[LawnProfile.GrassType.FESTUCA_ARUNDINACEA.ordinal()] = 1;
      $SwitchMap$GrassType[LawnProfile.GrassType.LOLIUM_PERENNE.ordinal()] = 2;
      $SwitchMap$GrassType[LawnProfile.GrassType.POA_PRATENSIS.ordinal()] = 3;
      $SwitchMap$GrassType[LawnProfile.GrassType.FESTUCA_RUBRA.ordinal()] = 4;
      $SwitchMap$GrassType[LawnProfile.GrassType.AGROSTIS_STOLONIFERA.ordinal()] = 5;
      $SwitchMap$GrassType[LawnProfile.GrassType.MIXED_SPECIES.ordinal()] = 6;
      $SwitchMap$SoilType = new int[LawnProfile.SoilType.values().length];
      $SwitchMap$SoilType[LawnProfile.SoilType.CLAY.ordinal()] = 1;
      $SwitchMap$SoilType[LawnProfile.SoilType.SILT.ordinal()] = 2;
      $SwitchMap$SoilType[LawnProfile.SoilType.SAND.ordinal()] = 3;
      // Only IMPERIAL gets a case; every other unit system reads 0 and takes the default branch.
      $SwitchMap$UnitSystem = new int[UnitSystem.values().length];
      $SwitchMap$UnitSystem[UnitSystem.IMPERIAL.ordinal()] = 1;
   }
}
