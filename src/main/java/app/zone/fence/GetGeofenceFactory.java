/*
 * Supplies GetGeofence instances for Dagger, each built around the WeedProxy that the held
 * provider returns when get runs.
 */
package app.zone.fence;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetGeofenceFactory implements Factory<GetGeofence>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public GetGeofenceFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static GetGeofenceFactory create(Provider<WeedProxy> weedLazy){
		return new GetGeofenceFactory(weedLazy);
	}
	
	public static GetGeofence newInstance(WeedProxy weed){
		return new GetGeofence(weed);
	}
	
	/**
	 * Builds a new use case per call and resolves the proxy only then.
	 */
	@Override
	public GetGeofence get(){
		return newInstance(weedLazy.get());
	}
}
