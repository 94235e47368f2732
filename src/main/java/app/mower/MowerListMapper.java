/*
 * Singleton RxJava function that converts a list of API mowers into app Mower objects, one per
 * entry and in the same order.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

final class MowerListMapper implements Function {
    public static final MowerListMapper INSTANCE = new MowerListMapper();

    public final List<Mower> apply(List<app.mower.api.Mower> response) {
        List<Mower> list = new ArrayList<>(j.e0.p.n(response, 10));
        for (app.mower.api.Mower it : response) {
            // Every converted Mower is built with false as its second argument; an empty response
            // yields an empty list.
            list.add(new Mower(it, false));
        }
        return list;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
