package listener;

/**
 * Told the row of a LoopView that ended in its selection, once the wheel has come to rest.
 */
public interface LoopViewListener {
    void onItemSelect(int index);
}
