/*
 * of builds a Kotlin Pair, and @JvmStatic lets Java call it as a static method.
 */
package functional

/** Pairs two values, for destructuring. */
object PairFactory {
    @JvmStatic
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
