/*
 * Orders FocusNodes so that focus modifiers come before all other nodes. Two focus modifiers are
 * ordered by the point where their f_2.t ancestor chains first differ. Each chain is built
 * root-first in a growable array, and both are then walked together from the root. Two nodes that
 * are not modifiers compare equal.
 */
package focus

import R2.F_2
import R2.f_2

object FocusHierarchyComparator : Comparator<FocusNode> {
    override fun compare(a: FocusNode, b: FocusNode): Int {
        return when {
            // When both are modifiers, the same starting parent, including both null, gives 0.
            PreviewSingletons.isFocusModifier(a) && PreviewSingletons.isFocusModifier(b) -> {
                var parentA: F_2? = f_2.t(a)
                var parentB: F_2? = f_2.t(b)

                if (parentA != parentB) {
                    // Each ancestor is inserted at the front, so index 0 holds the root.
                    var ancestorsA = arrayOfNulls<F_2>(16)
                    var sizeA = 0
                    while (parentA != null) {
                        val newSizeA = sizeA + 1
                        if (ancestorsA.size < newSizeA) {
                            // Doubles the capacity when full, e.g. a full 16-slot array becomes 32
                            // slots when the 17th ancestor arrives.
                            ancestorsA = ancestorsA.copyOf(maxOf(newSizeA, ancestorsA.size * 2))
                        }
                        if (sizeA != 0) {
                            // Shifts entries one slot right to free index 0, so the parents p, g,
                            // root are stored as [root, g, p].
                            ancestorsA.copyInto(ancestorsA, 1, 0, sizeA)
                        }
                        ancestorsA[0] = parentA
                        sizeA++
                        parentA = parentA.s()
                    }

                    var ancestorsB = arrayOfNulls<F_2>(16)
                    var sizeB = 0
                    while (parentB != null) {
                        val newSizeB = sizeB + 1
                        if (ancestorsB.size < newSizeB) {
                            ancestorsB = ancestorsB.copyOf(maxOf(newSizeB, ancestorsB.size * 2))
                        }
                        if (sizeB != 0) {
                            ancestorsB.copyInto(ancestorsB, 1, 0, sizeB)
                        }
                        ancestorsB[0] = parentB
                        sizeB++
                        parentB = parentB.s()
                    }

                    // Walk down from the root and order by the first ancestors that differ.
                    for (index in 0..minOf(sizeA - 1, sizeB - 1)) {
                        // Indexes only up to the shorter chain's length, so one chain being a
                        // prefix of the other finds no difference here.
                        val ancestorA = ancestorsA[index]
                        val ancestorB = ancestorsB[index]
                        if (ancestorA != ancestorB) {
                            // A negative result puts a first, e.g. when both chains share a root
                            // and the second entries' t() values are 2 and 5.
                            return ancestorA!!.t().compareTo(ancestorB!!.t())
                        }
                    }

                    // Also reached when one node has no parent and the other does, because the
                    // loop range is then empty. Sorting such nodes throws IllegalStateException.
                    error("Could not find a common ancestor between the two FocusModifiers.")
                } else 0
            }
            // A lone focus modifier sorts before a non-modifier.
            PreviewSingletons.isFocusModifier(a) -> -1
            PreviewSingletons.isFocusModifier(b) -> 1
            else -> 0 // Neither node is a focus modifier.
        }
    }
}
