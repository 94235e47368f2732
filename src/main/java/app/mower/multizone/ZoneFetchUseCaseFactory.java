/*
 * Dagger factory for ZoneFetchUseCase, which needs no dependencies; one shared factory lives in a
 * lazy holder class.
 */
package app.mower.multizone;

import dagger.internal.Factory;

public final class ZoneFetchUseCaseFactory implements Factory<ZoneFetchUseCase>{
	
	public ZoneFetchUseCaseFactory(){}
	
	public static ZoneFetchUseCaseFactory instance(){
		return InstanceHolder.INSTANCE;
	}
	
	public static ZoneFetchUseCase newInstance(){
		return new ZoneFetchUseCase();
	}
	
	@Override
	public ZoneFetchUseCase get(){
		return newInstance();
	}
	
	/**
	 * The JVM initializes this class once, on the first call to instance(), so INSTANCE is built
	 * then and reused afterwards.
	 */
	private static final class InstanceHolder{
		private static final ZoneFetchUseCaseFactory INSTANCE=new ZoneFetchUseCaseFactory();
	}
}
