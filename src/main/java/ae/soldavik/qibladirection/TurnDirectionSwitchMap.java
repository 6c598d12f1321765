/*
 * Maps each TurnDirection ordinal to a case number from 1 to 3. The array is sized from values(),
 * so every constant has a slot, and each slot is non-zero.
 */
package ae.soldavik.qibladirection;

public abstract class TurnDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TurnDirection.values().length];
        iArr[TurnDirection.LEFT.ordinal()] = 1;
        iArr[TurnDirection.RIGHT.ordinal()] = 2;
        iArr[TurnDirection.NONE.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
