/*
 * Scans a list of countries for the one whose id equals the id given at construction;
 * Country.CountryCompanion.fetchById uses it with flatMapMaybe.
 */
package app.mower;

import java.util.Iterator;
import java.util.List;

final class CountryByIdMapper<T, R> implements io.reactivex.functions.Function {
    final int id;

    CountryByIdMapper(int id) {
        this.id = id;
    }

    // Emits the first country with the wanted id, or completes empty.
    public final h.b.l_2<Country> apply(List<Country> l) {
        j.k0.d.q.c(l, "l");
        Iterator<Country> iterator = l.iterator();
        Country found = null;
        // Stops at the first match, so later countries with the same id are ignored, and an empty
        // list never matches.
        while (iterator.hasNext()) {
            Country country = iterator.next();
            if (country.getId() == id) {
                found = country;
                break;
            }
        }
        return found != null ? h.b.l_2.f(found) : h.b.l_2.d();
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
