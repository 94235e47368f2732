/*
 * Supplies SetGeofence instances for Dagger, each built around the WeedProxy that the held
 * provider returns when get runs.
 */
package app.zone.fence;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetGeofenceFactory implements Factory<SetGeofence>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public SetGeofenceFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static SetGeofenceFactory create(Provider<WeedProxy> weedLazy){
		return new SetGeofenceFactory(weedLazy);
	}
	
	public static SetGeofence newInstance(WeedProxy weed){
		return new SetGeofence(weed);
	}
	
	/**
	 * Builds a new use case per call and resolves the proxy only then.
	 */
	@Override
	public SetGeofence get(){
		return newInstance(weedLazy.get());
	}
}
