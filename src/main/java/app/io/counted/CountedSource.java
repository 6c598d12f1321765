/*
 * Wraps a p_2 source and ties its close to a reference-counted entry held in a CountedPool.
 */
package app.io.counted;

import da.H_2;
import da.p_2;

import java.io.IOException;

public final class CountedSource extends p_2 {

    public boolean closed;
    public final CountedPool pool;
    public final CountedEntry entry;

    public CountedSource(H_2 delegate, CountedPool pool, CountedEntry entry) {
        super(delegate);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // super.close runs on every call, before the flag check. If it throws, the count is not
        // decremented.
        super.close();
        // The closed flag lets each source decrement the count only once. Under the pool's lock,
        // the entry is removed only when its count reaches 0 and it is already evicted.
        if (!closed) {
            closed = true;
            CountedPool pool = this.pool;
            CountedEntry entry = this.entry;
            synchronized (pool) {
                if (--entry.refCount == 0 && entry.evicted) {
                    pool.removeEntry(entry);
                }
            }
        }
    }

}
