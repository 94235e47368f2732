/*
 * Reads a Product's code into name and its kind into details once, at construction; getName()
 * returns that code.
 */
package app.pairing;

import app.mower.MowerModel;
import app.mower.Product;

public final class ProductInfo {
  private final MowerModel details;
  private final String name;
  private final Product productValue;

  public ProductInfo(Product value) {
    productValue = value;
    name = productValue.getCode();
    // Result discarded; it feeds no field.
    productValue.getName();
    details = productValue.getKind();
  }

  public final MowerModel getDetails() {
    return this.details;
  }

  public final String getName() {
    return this.name;
  }
}
