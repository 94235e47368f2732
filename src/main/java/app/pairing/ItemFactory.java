package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import i.a.a;

/**
 * Builds a GetMowerPreview. No instance is cached: every get() pulls a WeedProxy from the provider
 * again.
 */
public final class ItemFactory implements Factory<GetMowerPreview> {
  private final a<WeedProxy> weedProxyProvider;

  public ItemFactory(a<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetMowerPreview get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ItemFactory create(a<WeedProxy> weedProxyProvider) {
    return new ItemFactory(weedProxyProvider);
  }

  public static GetMowerPreview newInstance(WeedProxy weedProxy) {
    return new GetMowerPreview(weedProxy);
  }
}
