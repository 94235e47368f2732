/*
 * Keeps only the mowers whose isIoT() is true, in their input order, and returns them in a new
 * list without changing the input.
 */
package app.mower;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FilterUnlockedMapper<T, R> implements Function<List<? extends Mower>, List<? extends Mower>> {
    public static final FilterUnlockedMapper instance = new FilterUnlockedMapper();

    @Override
    public final List<Mower> apply(List<? extends Mower> it) {
        ArrayList<Mower> mowers = new ArrayList<>();
        Iterator<? extends Mower> iterator = it.iterator();
        while (iterator.hasNext()) {
            Mower mower = iterator.next();
            // Mowers failing isIoT() are dropped; an empty input, or one with no such mower,
            // yields an empty list.
            if (mower.isIoT()) {
                mowers.add(mower);
            }
        }
        return mowers;
    }
}
