/*
 * Puts one of several value shapes behind a single iterator. kind chooses how values is read: 0 as
 * a String, 1 as an ArrayList of KeyValue, 2 as any Iterable, and anything else as an Iterator
 * itself.
 */
package text.regex;

import model.KeyValue;

import java.util.ArrayList;
import java.util.Iterator;

public final class NamedValues implements sequence.ItemSequence {

    public NamedValues(int kind, Object context) {
        this.kind = kind;
        this.values = context;
    }

    public final int kind;
    public final Object values;

    public NamedValues() {
        this.kind = 1;
        this.values = new ArrayList<KeyValue>();
    }

    /**
     * values is cast to ArrayList, so adds work only when it holds one, as it does after the
     * no-argument constructor.
     */
    public void add(String name, Object value) {
        ((ArrayList<KeyValue>) this.values).add(new KeyValue(name, value));
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        switch (kind) {
            case 0:
                it = new StringIterator((String) values);
                break;

            case 1:
                it = ((ArrayList<KeyValue>) this.values).iterator();
                break;

            case 2:
                it = ((Iterable<?>) values).iterator();
                break;

            default:
                // The stored iterator is returned as it is, so repeated calls share one iterator
                // and its position.
                it = (Iterator) values;
                break;
        }
        return it;
    }
}
