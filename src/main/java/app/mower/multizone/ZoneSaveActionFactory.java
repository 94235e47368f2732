/*
 * Supplies ZoneSaveAction instances for Dagger, constructing each with the WeedProxy obtained from
 * the held provider at request time.
 */
package app.mower.multizone;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZoneSaveActionFactory implements Factory<ZoneSaveAction>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public ZoneSaveActionFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static ZoneSaveActionFactory create(Provider<WeedProxy> weedLazy){
		return new ZoneSaveActionFactory(weedLazy);
	}
	
	/**
	 * Static path for callers that already hold a proxy.
	 */
	public static ZoneSaveAction newInstance(WeedProxy weed){
		return new ZoneSaveAction(weed);
	}
	
	@Override
	public ZoneSaveAction get(){
		return newInstance(weedLazy.get());
	}
}
