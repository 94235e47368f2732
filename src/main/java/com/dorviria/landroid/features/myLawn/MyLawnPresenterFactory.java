package com.dorviria.landroid.features.myLawn;

import app.domain.mower.GetCurrentMower;
import app.domain.mower.GetCurrentRainDelay;
import app.mower.multizone.GetMultiZone;
import app.domain.schedule.GetCurrentAutoSchedule;
import app.domain.schedule.GetCurrentSchedule;
import app.domain.schedule.UpdateAutoSchedule;
import app.domain.schedule.UpdateAutoScheduleExclusions;
import app.domain.user.GetCurrentUser;

/**
 * Builds MyLawnViewModel from eight providers. The field names do not describe what they hold
 * (lawnProvider holds GetCurrentMower, zoneProvider holds GetCurrentUser), so go by the generic
 * type.
 */
public final class MyLawnPresenterFactory implements dagger.internal.Factory<MyLawnViewModel> {
   private final i.a.a<GetCurrentMower> lawnProvider;
   private final i.a.a<GetCurrentRainDelay> mapProvider;
   private final i.a.a<GetMultiZone> mowerProvider;
   private final i.a.a<GetCurrentSchedule> profileProvider;
   private final i.a.a<GetCurrentAutoSchedule> scheduleProvider;
   private final i.a.a<UpdateAutoScheduleExclusions> sensorProvider;
   private final i.a.a<UpdateAutoSchedule> settingsProvider;
   private final i.a.a<GetCurrentUser> zoneProvider;

   /**
    * Parameters arrive in a different order from the field declarations; each one is assigned by
    * name, so only this parameter order matters to callers.
    */
   public MyLawnPresenterFactory(i.a.a<GetCurrentMower> lawnProvider, i.a.a<GetCurrentRainDelay> mapProvider, i.a.a<GetCurrentSchedule> profileProvider, i.a.a<GetCurrentAutoSchedule> scheduleProvider, i.a.a<UpdateAutoSchedule> settingsProvider, i.a.a<UpdateAutoScheduleExclusions> sensorProvider, i.a.a<GetMultiZone> mowerProvider, i.a.a<GetCurrentUser> zoneProvider) {
      this.lawnProvider = lawnProvider;
      this.mapProvider = mapProvider;
      this.profileProvider = profileProvider;
      this.scheduleProvider = scheduleProvider;
      this.settingsProvider = settingsProvider;
      this.sensorProvider = sensorProvider;
      this.mowerProvider = mowerProvider;
      this.zoneProvider = zoneProvider;
   }

   public static MyLawnPresenterFactory create(i.a.a<GetCurrentMower> lawnProvider, i.a.a<GetCurrentRainDelay> mapProvider, i.a.a<GetCurrentSchedule> profileProvider, i.a.a<GetCurrentAutoSchedule> scheduleProvider, i.a.a<UpdateAutoSchedule> settingsProvider, i.a.a<UpdateAutoScheduleExclusions> sensorProvider, i.a.a<GetMultiZone> mowerProvider, i.a.a<GetCurrentUser> zoneProvider) {
      return new MyLawnPresenterFactory(lawnProvider, mapProvider, profileProvider, scheduleProvider, settingsProvider, sensorProvider, mowerProvider, zoneProvider);
   }

   /**
    * Argument order must mirror the MyLawnViewModel constructor exactly.
    */
   public static MyLawnViewModel newInstance(GetCurrentMower getCurrentMower, GetCurrentRainDelay getCurrentRainDelay, GetCurrentSchedule getCurrentSchedule, GetCurrentAutoSchedule getCurrentAutoSchedule, UpdateAutoSchedule updateAutoSchedule, UpdateAutoScheduleExclusions updateAutoScheduleExclusions, GetMultiZone getMultiZone, GetCurrentUser getCurrentUser) {
      return new MyLawnViewModel(getCurrentMower, getCurrentRainDelay, getCurrentSchedule, getCurrentAutoSchedule, updateAutoSchedule, updateAutoScheduleExclusions, getMultiZone, getCurrentUser);
   }

   @Override
   public MyLawnViewModel get() {
      // Each call takes a fresh value from every provider and builds a new view model; nothing is
      // cached here.
      return newInstance(this.lawnProvider.get(), this.mapProvider.get(), this.profileProvider.get(), this.scheduleProvider.get(), this.settingsProvider.get(), this.sensorProvider.get(), this.mowerProvider.get(), this.zoneProvider.get());
   }
}
