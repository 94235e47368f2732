package app.mower;

import app.mower.core.api.product.ApiProduct;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

final class WrapItemsMapper<T, R> implements Function<List<? extends ApiProduct>, List<? extends Product>> {
    public static final WrapItemsMapper instance = new WrapItemsMapper();

    @Override
    public final List<Product> apply(List<? extends ApiProduct> it) {
        // Sized to the input; the output keeps input order and length, and each item is wrapped
        // with false.
        ArrayList<Product> products = new ArrayList<>(it.size());
        for (ApiProduct product : it) {
            products.add(new Product(product, false));
        }
        return products;
    }
}
