/*
 * Builds ProductInfo from a Product alongside a Mower and exposes only the info; the mower's
 * getName() result is not kept.
 */
package app.pairing;

import app.mower.Product;
import app.mower.pairing.Mower;

public final class ProductState {
  private final ProductInfo info;
  private final Mower value;

  public ProductState(Mower value, Product productValue) {
    this.value = value;
    info = new ProductInfo(productValue);
    value.getName();
  }

  public final ProductInfo getInfo() {
    return this.info;
  }
}
