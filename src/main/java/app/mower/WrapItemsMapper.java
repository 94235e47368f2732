/*
 * Wraps each app.mower.api.Product in an app.mower Product built with false as its second
 * argument, keeping order in a new list.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

final class WrapItemsMapper<T, R> implements Function<List<? extends app.mower.api.Product>, List<? extends Product>> {
    public static final WrapItemsMapper instance = new WrapItemsMapper();

    @Override
    public final List<Product> apply(List<? extends app.mower.api.Product> it) {
        // Capacity is preset to the input size because one wrapper is added per element; an empty
        // input gives an empty list.
        ArrayList<Product> products = new ArrayList<>(it.size());
        for (app.mower.api.Product product : it) {
            products.add(new Product(product, false));
        }
        return products;
    }
}
