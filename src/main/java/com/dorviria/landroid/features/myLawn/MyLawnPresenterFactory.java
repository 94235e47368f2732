/*
 * Builds MyLawnViewModel instances for dependency injection by pulling one instance from each of
 * eight providers and passing them to the view model's constructor. create and the constructor
 * only store the providers; every get call asks each provider again and returns a new view model.
 * newInstance serves callers that already hold the use cases.
 */
package com.dorviria.landroid.features.myLawn;

import app.domain.mower.GetCurrentMower;
import app.domain.mower.GetCurrentRainDelay;
import app.mower.multizone.GetMultiZone;
import app.domain.schedule.GetCurrentAutoSchedule;
import app.domain.schedule.GetCurrentSchedule;
import app.domain.schedule.UpdateAutoSchedule;
import app.domain.schedule.UpdateAutoScheduleExclusions;
import app.domain.user.GetCurrentUser;

public final class MyLawnPresenterFactory implements dagger.internal.Factory<MyLawnViewModel> {
   /**
    * Each provider's generic type, not its field name, tells what it supplies: lawnProvider gives
    * GetCurrentMower, mapProvider GetCurrentRainDelay, mowerProvider GetMultiZone, profileProvider
    * GetCurrentSchedule, scheduleProvider GetCurrentAutoSchedule, sensorProvider
    * UpdateAutoScheduleExclusions, settingsProvider UpdateAutoSchedule and zoneProvider
    * GetCurrentUser.
    */
   private final javax.inject.Provider<GetCurrentMower> lawnProvider;
   private final javax.inject.Provider<GetCurrentRainDelay> mapProvider;
   private final javax.inject.Provider<GetMultiZone> mowerProvider;
   private final javax.inject.Provider<GetCurrentSchedule> profileProvider;
   private final javax.inject.Provider<GetCurrentAutoSchedule> scheduleProvider;
   private final javax.inject.Provider<UpdateAutoScheduleExclusions> sensorProvider;
   private final javax.inject.Provider<UpdateAutoSchedule> settingsProvider;
   private final javax.inject.Provider<GetCurrentUser> zoneProvider;

   /**
    * Parameters come in view-model constructor order, which differs from the field order:
    * settingsProvider (UpdateAutoSchedule) precedes sensorProvider, and mowerProvider comes
    * seventh.
    */
   public MyLawnPresenterFactory(javax.inject.Provider<GetCurrentMower> lawnProvider, javax.inject.Provider<GetCurrentRainDelay> mapProvider, javax.inject.Provider<GetCurrentSchedule> profileProvider, javax.inject.Provider<GetCurrentAutoSchedule> scheduleProvider, javax.inject.Provider<UpdateAutoSchedule> settingsProvider, javax.inject.Provider<UpdateAutoScheduleExclusions> sensorProvider, javax.inject.Provider<GetMultiZone> mowerProvider, javax.inject.Provider<GetCurrentUser> zoneProvider) {
      this.lawnProvider = lawnProvider;
      this.mapProvider = mapProvider;
      this.profileProvider = profileProvider;
      this.scheduleProvider = scheduleProvider;
      this.settingsProvider = settingsProvider;
      this.sensorProvider = sensorProvider;
      this.mowerProvider = mowerProvider;
      this.zoneProvider = zoneProvider;
   }

   public static MyLawnPresenterFactory create(javax.inject.Provider<GetCurrentMower> lawnProvider, javax.inject.Provider<GetCurrentRainDelay> mapProvider, javax.inject.Provider<GetCurrentSchedule> profileProvider, javax.inject.Provider<GetCurrentAutoSchedule> scheduleProvider, javax.inject.Provider<UpdateAutoSchedule> settingsProvider, javax.inject.Provider<UpdateAutoScheduleExclusions> sensorProvider, javax.inject.Provider<GetMultiZone> mowerProvider, javax.inject.Provider<GetCurrentUser> zoneProvider) {
      return new MyLawnPresenterFactory(lawnProvider, mapProvider, profileProvider, scheduleProvider, settingsProvider, sensorProvider, mowerProvider, zoneProvider);
   }

   public static MyLawnViewModel newInstance(GetCurrentMower getCurrentMower, GetCurrentRainDelay getCurrentRainDelay, GetCurrentSchedule getCurrentSchedule, GetCurrentAutoSchedule getCurrentAutoSchedule, UpdateAutoSchedule updateAutoSchedule, UpdateAutoScheduleExclusions updateAutoScheduleExclusions, GetMultiZone getMultiZone, GetCurrentUser getCurrentUser) {
      return new MyLawnViewModel(getCurrentMower, getCurrentRainDelay, getCurrentSchedule, getCurrentAutoSchedule, updateAutoSchedule, updateAutoScheduleExclusions, getMultiZone, getCurrentUser);
   }

   @Override
   public MyLawnViewModel get() {
      // Arguments are matched by position, so the order here must stay in step with newInstance;
      // since the eight types differ, a swap fails to compile, and a new dependency needs a field,
      // a constructor parameter and a slot in both calls.
      return newInstance(this.lawnProvider.get(), this.mapProvider.get(), this.profileProvider.get(), this.scheduleProvider.get(), this.settingsProvider.get(), this.sensorProvider.get(), this.mowerProvider.get(), this.zoneProvider.get());
   }
}
