package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetMowerPreview; get() resolves a WeedProxy through the stored provider each
 * time and hands it to newInstance, returning a new object per call rather than a cached one.
 */
public final class ItemFactory implements Factory<GetMowerPreview> {
  private final Provider<WeedProxy> weedProxyProvider;

  public ItemFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetMowerPreview get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ItemFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new ItemFactory(weedProxyProvider);
  }

  public static GetMowerPreview newInstance(WeedProxy weedProxy) {
    return new GetMowerPreview(weedProxy);
  }
}
