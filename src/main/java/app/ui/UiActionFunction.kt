/*
 * Bundles eleven single-argument actions behind one function type chosen by variant, most of which
 * apply a Y2 operation to a Y2.j_2 argument; the companion keeps one shared instance per variant.
 */
package app.ui

class UiActionFunction(val variant: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Variants 0 to 2 all call Y2.s_2.e with 0, variant 9 calls it with 3, and variant 3 calls
        // Y2.s_2.f instead.
        when (variant) {
            0 -> {
                Y2.s_2.e(p1 as Y2.j_2, 0)
                return Unit
            }
            1 -> {
                Y2.s_2.e(p1 as Y2.j_2, 0)
                return Unit
            }
            2 -> {
                Y2.s_2.e(p1 as Y2.j_2, 0)
                return Unit
            }
            3 -> {
                Y2.s_2.f(p1 as Y2.j_2)
                return Unit
            }
            4 -> {
                // Variant 4 returns true rather than Unit, after casting its argument to
                // StateValue, so any other argument type makes the cast throw.
                val modifier = p1 as StateValue
                return true
            }
            5 -> {
                val composition = p1 as Y2.j_2
                // Variant 5 passes Y2.q_2.r with Unit to the argument's d method.
                composition.d(Y2.q_2.r, Unit)
                return Unit
            }
            6 -> {
                // Variants 6 to 8 only cast the argument, so they return Unit with no other
                // effect, or throw if it is not a Y2.j_2.
                val composition = p1 as Y2.j_2
                return Unit
            }
            7 -> {
                val composition = p1 as Y2.j_2
                return Unit
            }
            8 -> {
                val composition = p1 as Y2.j_2
                return Unit
            }
            9 -> {
                Y2.s_2.e(p1 as Y2.j_2, 3)
                return Unit
            }
            else -> {
                // Reached by variant 10 and by any other unlisted value; it reads Y2.s_2.a at
                // index 5 and calls Y2.q_2.l.a with the argument and true.
                val composition = p1 as Y2.j_2
                val property = Y2.s_2.a[5]
                Y2.q_2.l.a(composition, true)
                return Unit
            }
        }
    }

    /**
     * Variants 0 through 10 each have one preallocated instance here, so callers can reuse these
     * instead of constructing new ones.
     */
    companion object {
        val VARIANT_0 = UiActionFunction(0)
        val VARIANT_1 = UiActionFunction(1)
        val VARIANT_2 = UiActionFunction(2)
        val VARIANT_3 = UiActionFunction(3)
        val VARIANT_4 = UiActionFunction(4)
        val VARIANT_5 = UiActionFunction(5)
        val VARIANT_6 = UiActionFunction(6)
        val VARIANT_7 = UiActionFunction(7)
        val VARIANT_8 = UiActionFunction(8)
        val VARIANT_9 = UiActionFunction(9)
        val VARIANT_10 = UiActionFunction(10)
    }
}
