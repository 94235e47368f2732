/*
 * Supplies UpdateMowerAutoUpdatesFlag instances for Dagger, each constructed with the WeedProxy
 * resolved from the held provider.
 */
package app.mower.firmware;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerAutoUpdatesFlagFactory implements Factory<UpdateMowerAutoUpdatesFlag>{
	
	/**
	 * Kept unresolved, so the proxy is obtained only when get runs and not when the factory is
	 * built.
	 */
	private final Provider<WeedProxy> weedLazy;
	
	public UpdateMowerAutoUpdatesFlagFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static UpdateMowerAutoUpdatesFlagFactory create(Provider<WeedProxy> weedLazy){
		return new UpdateMowerAutoUpdatesFlagFactory(weedLazy);
	}
	
	public static UpdateMowerAutoUpdatesFlag newInstance(WeedProxy weed){
		return new UpdateMowerAutoUpdatesFlag(weed);
	}
	
	@Override
	public UpdateMowerAutoUpdatesFlag get(){
		return newInstance(weedLazy.get());
	}
}
