/*
 * Returns the first product whose getPoints() equals the int given at construction.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.List;
import java.util.NoSuchElementException;

final class FindByIdMapper<T, R> implements Function<List<? extends Product>, Product> {
    final int id;

    FindByIdMapper(int id) {
        this.id = id;
    }

    @Override
    public final Product apply(List<? extends Product> it) {
        for (Product product : it) {
            if (product.getPoints() == this.id) {
                return product;
            }
        }
        // Reached on an empty list or when no product matches; with several matches only the first
        // is returned.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
