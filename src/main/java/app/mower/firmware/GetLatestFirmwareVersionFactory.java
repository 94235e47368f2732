/*
 * Supplies GetLatestFirmwareVersion instances for Dagger, each built around the WeedProxy that the
 * held provider returns at request time.
 */
package app.mower.firmware;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLatestFirmwareVersionFactory implements Factory<GetLatestFirmwareVersion>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public GetLatestFirmwareVersionFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static GetLatestFirmwareVersionFactory create(Provider<WeedProxy> weedLazy){
		return new GetLatestFirmwareVersionFactory(weedLazy);
	}
	
	public static GetLatestFirmwareVersion newInstance(WeedProxy weed){
		return new GetLatestFirmwareVersion(weed);
	}
	
	/**
	 * Builds a new use case on every call, and asks the provider for the proxy only at that point.
	 */
	@Override
	public GetLatestFirmwareVersion get(){
		return newInstance(weedLazy.get());
	}
}
