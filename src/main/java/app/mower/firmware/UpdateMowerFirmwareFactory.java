/*
 * Supplies UpdateMowerFirmware instances for Dagger, building each one from the WeedProxy the held
 * provider returns.
 */
package app.mower.firmware;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerFirmwareFactory implements Factory<UpdateMowerFirmware>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public UpdateMowerFirmwareFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static UpdateMowerFirmwareFactory create(Provider<WeedProxy> weedLazy){
		return new UpdateMowerFirmwareFactory(weedLazy);
	}
	
	public static UpdateMowerFirmware newInstance(WeedProxy weed){
		return new UpdateMowerFirmware(weed);
	}
	
	/**
	 * Each call yields a fresh use case, and the provider is asked for the proxy again on each
	 * call.
	 */
	@Override
	public UpdateMowerFirmware get(){
		return newInstance(weedLazy.get());
	}
}
