/*
 * One Comparator whose rule is chosen by kind: byte arrays, ranked items, a registry function,
 * files by date, name or name prefix, named items, number pairs, and sortable records for any
 * other kind. Each call to compare re-dispatches on kind, and a branch given the wrong element
 * type throws ClassCastException.
 */
package app.sort

import app.accessibility.support.ComparatorRegistry
import app.files.FileNameConfig
import app.items.NamedItemImpl
import app.ranking.RankedItem
import app.records.SortableRecord
import java.io.File

class KeyedComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareSizeThenByte(a, b)
        1 -> compareRankedItems(a, b)
        2 -> compareWithRegistry(a, b)
        3 -> compareFilesByRecency(a, b)
        4 -> compareNamedItems(a, b)
        5 -> compareIdPairs(a, b)
        6 -> compareNamesOnlyFiles(a, b)
        7 -> compareNamePrefixes(a, b)
        else -> compareSortableRecord(a, b)
    }

    private fun compareSortableRecord(a: Any?, b: Any?): Int {
        val f1 = a as SortableRecord
        val f2 = b as SortableRecord
        // compareValues puts a null sortKey before any non-null key.
        return compareValues(f1.sortKey, f2.sortKey)
    }

    private fun compareNamedItems(a: Any?, b: Any?): Int {
        val fa = (a as NamedItemImpl).name
        val fb = (b as NamedItemImpl).name
        return fa.compareTo(fb)
    }

    private fun compareRankedItems(a: Any?, b: Any?): Int {
        val f1 = a as RankedItem
        val f2 = b as RankedItem
        val ka = f1.node.attributes.weight
        val kb = f2.node.attributes.weight

        // Equal weights fall back to order(), so that value breaks ties.
        return if (ka == kb) {
            compareValues(
                f1.order(),
                f2.order()
            )
        } else {
            ka.compareTo(kb)
        }
    }

    // Delegates to a shared two-argument function that returns the comparison result as a Number.
    private fun compareWithRegistry(a: Any?, b: Any?): Int =
        (ComparatorRegistry.compareFunction.invoke(a, b) as Number).toInt()

    // Newest file first.
    private fun compareFilesByRecency(a: Any?, b: Any?): Int {
        val pa = a as File
        val pb = b as File
        // The arguments are swapped so larger lastModified values come first; a missing file
        // reports 0 and sorts last.
        return pb.lastModified().compareTo(pa.lastModified())
    }

    // Orders pairs by the span (second - first) of each pair.
    private fun compareIdPairs(a: Any?, b: Any?): Int {
        val (f1, f2) = a as Pair<*, *>
        val (s1, s2) = b as Pair<*, *>

        // Example: (2,5) against (1,3) gives spans 3 and 2, so the result is 1 and the wider pair
        // sorts later.
        return (f2 as Number).toInt() - (f1 as Number).toInt() -
            ((s2 as Number).toInt() - (s1 as Number).toInt())
    }

    private fun compareNamePrefixes(a: Any?, b: Any?): Int {
        val f1 = a as File
        val f2 = b as File
        val verseA = f1.name
        val verseB = f2.name

        val f = FileNameConfig.prefixLength

        // Only the first prefixLength characters are compared; a shorter name makes substring
        // throw.
        return verseA.substring(0, f).compareTo(verseB.substring(0, f))
    }

    // Reverse order by file name.
    private fun compareNamesOnlyFiles(a: Any?, b: Any?): Int {
        val f1 = a as File
        val f2 = b as File
        return f2.name.compareTo(f1.name)
    }

    private fun compareSizeThenByte(a: Any?, b: Any?): Int {
        val A = a as ByteArray
        val B = b as ByteArray
        // Length decides first, so a 2-byte array precedes any 3-byte array.
        if (A.size != B.size) return A.size - B.size
        for (i in A.indices) {
            if (A[i] != B[i]) {
                // Bytes compare as signed values, so -1 sorts before 1.
                return (A[i] - B[i]).toInt()
            }
        }
        return 0
    }
}
