/*
 * Exposes one shared ListFoldable and an exists shortcut for plain Java lists. A call to exists
 * wraps the list in a ListK and then passes through ListFoldableKt.exists and FoldableKt.exists.
 * That path ends in this instance's foldRight, which casts the argument back to ListK.
 */
package app.foldable.list;

import arrow.Kind;
import arrow.core.Eval;
import arrow.core.ListK;
import app.foldable.ListFoldable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListFoldables {
    /**
     * Both overrides pass this object as the ListFoldable argument, so the exists derived from
     * foldRight calls back into the foldRight defined here.
     */
    private static final ListFoldable instance = new ListFoldable() {
        @Override
        public <A> boolean exists(Kind<?, ? extends A> $this$exists, Function1<? super A, Boolean> predicate) {
            return ListFoldable.ListFoldableKt.exists(this, $this$exists, predicate);
        }

        @Override
        public <A, B> Eval<B> foldRight(Kind<?, ? extends A> $this$foldRight, Eval<? extends B> lb, Function2<? super A, ? super Eval<? extends B>, ? extends Eval<? extends B>> f) {
            return ListFoldable.ListFoldableKt.foldRight(this, $this$foldRight, lb, f);
        }
    };

    public static final ListFoldable getInstance() {
        return instance;
    }

    /**
     * Wrapping the list in ListK satisfies the cast in ListFoldableKt.foldRight; an empty list
     * yields false.
     */
    public static final <A> boolean exists(List<? extends A> $this$exists, Function1<? super A, Boolean> predicate) {
        // touches the holder object before delegating
        Holder holder = Holder.instance;
        return getInstance().exists(new ListK<>($this$exists), predicate);
    }
}
