/*
 * Builds FirmwareUpdateViewModel instances for dependency injection. It holds one Provider for
 * each of the five use cases the view model takes. Each get() call reads every provider and passes
 * the results to the constructor through newInstance.
 */
package com.dorviria.landroid.features.firmwareUpdate;

import app.domain.mower.GetCurrentMower;
import app.mower.firmware.GetLatestFirmwareVersion;
import app.mower.firmware.GetMowerFirmware;
import app.mower.firmware.UpdateMowerAutoUpdatesFlag;
import app.mower.firmware.UpdateMowerFirmware;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateViewModelFactory implements Factory<FirmwareUpdateViewModel> {

    private final Provider<GetCurrentMower> repositoryProvider;
    private final Provider<UpdateMowerFirmware> schedulerProvider;
    private final Provider<GetLatestFirmwareVersion> fetchUseCaseProvider;
    private final Provider<UpdateMowerAutoUpdatesFlag> threadSchedulerProvider;
    private final Provider<GetMowerFirmware> installUseCaseProvider;

    public FirmwareUpdateViewModelFactory(Provider<GetCurrentMower> repositoryProvider, Provider<UpdateMowerFirmware> schedulerProvider, Provider<GetLatestFirmwareVersion> fetchUseCaseProvider, Provider<UpdateMowerAutoUpdatesFlag> threadSchedulerProvider, Provider<GetMowerFirmware> installUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.installUseCaseProvider = installUseCaseProvider;
    }

    @Override
    public FirmwareUpdateViewModel get() {
        // Providers are read in constructor order: current mower, firmware update, latest version
        // lookup, auto-update flag update, then mower firmware lookup. The five types differ, so a
        // swapped argument fails to compile.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), fetchUseCaseProvider.get(), threadSchedulerProvider.get(), installUseCaseProvider.get());
    }

    public static FirmwareUpdateViewModelFactory create(Provider<GetCurrentMower> repositoryProvider, Provider<UpdateMowerFirmware> schedulerProvider, Provider<GetLatestFirmwareVersion> fetchUseCaseProvider, Provider<UpdateMowerAutoUpdatesFlag> threadSchedulerProvider, Provider<GetMowerFirmware> installUseCaseProvider) {
        // Static shortcut to the constructor that keeps the same parameter order.
        return new FirmwareUpdateViewModelFactory(repositoryProvider, schedulerProvider, fetchUseCaseProvider, threadSchedulerProvider, installUseCaseProvider);
    }

    public static FirmwareUpdateViewModel newInstance(GetCurrentMower repository, UpdateMowerFirmware scheduler, GetLatestFirmwareVersion fetchUseCase, UpdateMowerAutoUpdatesFlag threadScheduler, GetMowerFirmware installUseCase) {
        // get() delegates here, so building from providers and building from resolved dependencies
        // both create the view model the same way.
        return new FirmwareUpdateViewModel(repository, scheduler, fetchUseCase, threadScheduler, installUseCase);
    }
}
