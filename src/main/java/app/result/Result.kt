package app.result

/**
 * The result value of use cases: an error on one side or a value on the other. The code names it
 * under many aliases (arrow's Either, e.b.a, Result in a dozen packages); they all point here.
 */
sealed class Result<out A, out B> {

    data class Failure<out A>(val error: A) : Result<A, Nothing>()

    data class Success<out B>(val value: B) : Result<Nothing, B>()
}
