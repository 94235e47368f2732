package app.mower.multizone;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZoneRepositoryFactory implements Factory<GetMultiZoneTrainer>{
	
	private final Provider<WeedProxy> weedLazy;
	
	public ZoneRepositoryFactory(Provider<WeedProxy> weedLazy){
		this.weedLazy=weedLazy;
	}
	
	public static ZoneRepositoryFactory create(Provider<WeedProxy> weedLazy){
		return new ZoneRepositoryFactory(weedLazy);
	}
	
	public static GetMultiZoneTrainer newInstance(WeedProxy weed){
		return new GetMultiZoneTrainer(weed);
	}
	
	@Override
	public GetMultiZoneTrainer get(){
		// Builds a new GetMultiZoneTrainer around the provider's current WeedProxy on every call.
		return newInstance(weedLazy.get());
	}
}
