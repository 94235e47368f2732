/*
 * Supplies GetMowerFirmware instances for Dagger, handing each one the WeedProxy taken from the
 * held provider when get runs.
 */
package app.mower.firmware;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMowerFirmwareFactory implements Factory<GetMowerFirmware>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public GetMowerFirmwareFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static GetMowerFirmwareFactory create(Provider<WeedProxy> weedLazy){
		return new GetMowerFirmwareFactory(weedLazy);
	}
	
	/**
	 * Static path for callers that already hold a proxy and need no provider.
	 */
	public static GetMowerFirmware newInstance(WeedProxy weed){
		return new GetMowerFirmware(weed);
	}
	
	@Override
	public GetMowerFirmware get(){
		return newInstance(weedLazy.get());
	}
}
