/*
 * Supplies CheckSimStatus objects through Dagger's Factory interface.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckSimStatusFactory implements Factory<CheckSimStatus> {
  private final Provider<WeedProxy> weedProxyProvider;

  public CheckSimStatusFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static CheckSimStatusFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new CheckSimStatusFactory(weedProxyProvider);
  }

  /**
   * Direct construction path: callers that already have a WeedProxy can build the use case without
   * going through a Provider.
   */
  public static CheckSimStatus newInstance(WeedProxy weedProxy) {
    return new CheckSimStatus(weedProxy);
  }

  @Override
  public CheckSimStatus get() {
    // Resolves the WeedProxy lazily, at each get call, not when the factory is created.
    return newInstance(weedProxyProvider.get());
  }
}
