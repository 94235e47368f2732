package app.result

/**
 * The result value of use cases: an error on one side or a value on the other. The code names it
 * under many aliases (arrow's Either, e.b.a, Result in a dozen packages); they all point here.
 * `a`/`b`, `left`/`right` and `Left`/`Right` are the arrow Either names of the two sides.
 */
sealed class Result<out A, out B> {

    data class Failure<out A>(val error: A) : Result<A, Nothing>() {
        val a: A get() = error
    }

    data class Success<out B>(val value: B) : Result<Nothing, B>() {
        val b: B get() = value
    }

    companion object {
        @JvmStatic fun <A> failure(failure: A): Result<A, Nothing> = Failure(failure)
        @JvmStatic fun <B> success(value: B): Result<Nothing, B> = Success(value)
        fun <A> left(a: A): Result<A, Nothing> = Failure(a)
        fun <B> right(b: B): Result<Nothing, B> = Success(b)
        fun <A> Left(a: A): Result<A, Nothing> = Failure(a)
        fun <B> Right(b: B): Result<Nothing, B> = Success(b)
        fun <A> a(a: A): Result<A, Nothing> = Failure(a)
        fun <B> b(b: B): Result<Nothing, B> = Success(b)
    }

    /** Maps the success value; a failure is passed on unchanged. */
    fun <C> map(f: (B) -> C): Result<A, C> = when (this) {
        is Failure -> this
        is Success -> Success(f(value))
    }

    object Factory {
        @JvmStatic fun <A> failure(failure: A): Result<A, Nothing> = Failure(failure)
        @JvmStatic fun <B> success(value: B): Result<Nothing, B> = Success(value)
    }
}

/** arrow's `x.left()` / `x.right()`. */
fun <A> A.left(): Result<A, Nothing> = Result.Failure(this)
fun <B> B.right(): Result<Nothing, B> = Result.Success(this)
