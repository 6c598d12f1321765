package syderio

import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation

/**
 * The adhkar repeat count after a tap on the plus or minus button of a syderio row: [number] is
 * the count shown; plus adds one, minus takes one away but never below 0 (0 = reminder off).
 */
fun getSyderioOperationNumber(operation: AthkarOperation, number: Int): Int = when (operation) {
    IncrementOperation -> number + 1
    DecrementOperation -> if (number > 0) number - 1 else 0
}
