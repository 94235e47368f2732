/*
 * Returns the first mower whose getFirmwareName() equals the string given at construction.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

final class FindByNameMapper<T, R> implements Function<List<? extends Mower>, Mower> {
    final String name;

    FindByNameMapper(String name) {
        this.name = name;
    }

    @Override
    public final Mower apply(List<? extends Mower> it) {
        for (Mower mower : it) {
            // Objects.equals lets a null stored string match a mower whose firmware name is null,
            // without throwing.
            if (Objects.equals(mower.getFirmwareName(), this.name)) {
                return mower;
            }
        }
        // Thrown when the list is empty or nothing matches.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
