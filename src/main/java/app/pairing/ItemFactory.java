package app.pairing;

import app.weed.WeedProxy;

import g.a.d_2;
import i.a.a;

/**
 * Builds a GetMowerPreview. No instance is cached: every get() pulls a WeedProxy from the provider
 * again.
 */
public final class ItemFactory implements d_2<GetMowerPreview> {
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
