/*
 * Dagger factory that returns a new LawnSizeViewModel on every get(); the factory itself is a
 * lazily created singleton, held in InstanceHolder.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import dagger.internal.Factory;

public final class LawnSizeViewModelFactory implements Factory<LawnSizeViewModel> {

	public static LawnSizeViewModel newInstance() {
		return new LawnSizeViewModel();
	}

	public static LawnSizeViewModelFactory getInstance() { return InstanceHolder.INSTANCE; }

	private static final class InstanceHolder {
		private static final LawnSizeViewModelFactory INSTANCE = new LawnSizeViewModelFactory();
	}

	@Override
	public LawnSizeViewModel get() {
		return newInstance();
	}
}
