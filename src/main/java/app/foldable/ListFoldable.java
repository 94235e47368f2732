/*
 * Provides the list-based Foldable: exists reuses the generic exists in FoldableKt, while
 * foldRight works only on ListK values and hands the fold to that type's own foldRight.
 */
package app.foldable;

import arrow.Kind;
import arrow.core.Eval;
import arrow.core.ListK;
import app.typeclass.Foldable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ListFoldable extends Foldable<Object> {
  final class ListFoldableKt {
    public static <A> boolean exists(ListFoldable listFoldable, Kind<?, ? extends A> $this$exists,
        Function1<? super A, Boolean> predicate){
      return FoldableKt.exists(listFoldable, $this$exists, predicate);
    }

    public static <A, B> Eval<B> foldRight(ListFoldable listFoldable, Kind<?, ? extends A> $this$foldRight,
        Eval<? extends B> lb,
        Function2<? super A, ? super Eval<? extends B>, ? extends Eval<? extends B>> f) {
      // The cast requires the Kind argument to be a ListK at runtime; any other Kind throws
      // ClassCastException here.
      return ((ListK<? extends A>) $this$foldRight).foldRight(lb, f);
    }

  }
}
