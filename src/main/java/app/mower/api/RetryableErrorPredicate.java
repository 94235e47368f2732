/*
 * Accepts a throwable only when it is a k.a.u instance; GetStatusStandaloneAction hands it to h.
 */
package app.mower.api;

final class RetryableErrorPredicate<T> implements io.reactivex.functions.Predicate<Throwable> {
   public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

   public final boolean test(Throwable it) {
      return it instanceof k.a.u;
   }

   RetryableErrorPredicate() {
      super();
   }
}
