/*
 * Holds a list of items with a size cap; the no-argument constructor sets the cap to 128.
 */
package app.net.call;

import java.util.ArrayList;

public final class BoundedList {
    public final ArrayList items;
    public int maxSize;

    public BoundedList() {
        this.items = new ArrayList();
        this.maxSize = 128;
    }

    public BoundedList(ArrayList items) {
        this.items = items;
    }
}
