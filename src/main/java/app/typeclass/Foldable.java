/*
 * Declares a fold over Arrow Kind values and derives exists from foldRight, so an implementation
 * only has to supply a working foldRight. foldRight takes a starting result lb held in an Eval and
 * a step function given each element and the Eval of the rest.
 */
package app.typeclass;

import arrow.Kind;
import arrow.core.Eval;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Foldable<F> {
  <A> boolean exists(Kind<? extends F, ? extends A> fa, Function1<? super A, Boolean> predicate);

  <A, B> Eval<B> foldRight(Kind<? extends F, ? extends A> fa, Eval<? extends B> lb,
      Function2<? super A, ? super Eval<? extends B>, ? extends Eval<? extends B>> f);

  final class FoldableKt {
    /**
     * Empty input returns the starting false; for [1, 2, 3] with x > 1, element 1 fails and passes
     * lb on, then element 2 matches, so the result is true.
     */
    public static <F, A> boolean exists(Foldable<F> foldable, Kind<? extends F, ? extends A> $this$exists,
        final Function1<? super A, Boolean> predicate) {
      // folds from the right starting with "no"; a matching element yields "yes" without looking further
      return foldable.foldRight($this$exists, Eval.Companion.getFalse(),
          (value, lb) -> predicate.invoke(value) ? Eval.Companion.getTrue() : lb).value();
    }
  }
}
