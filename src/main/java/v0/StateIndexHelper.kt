package v0

/** Index tables for a set of states. */
object StateIndexHelper {

    /** The ordinals of [count] states in order: 0, 1, … count-1. */
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it }
}
