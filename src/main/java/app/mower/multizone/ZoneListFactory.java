/*
 * Supplies GetMultiZone instances for Dagger, each built with the WeedProxy that the held provider
 * returns when get is called.
 */
package app.mower.multizone;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZoneListFactory implements Factory<GetMultiZone>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public ZoneListFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static ZoneListFactory create(Provider<WeedProxy> weedLazy){
		return new ZoneListFactory(weedLazy);
	}
	
	/**
	 * Static path for callers that already hold a proxy.
	 */
	public static GetMultiZone newInstance(WeedProxy weed){
		return new GetMultiZone(weed);
	}
	
	@Override
	public GetMultiZone get(){
		return newInstance(weedLazy.get());
	}
}
