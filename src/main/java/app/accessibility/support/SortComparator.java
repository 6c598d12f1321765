/*
 * Compares d_2 rectangles field by field with Float.compare and moves to the next field only on a
 * tie. Modes 0 and 1 take the rectangle from n_2.f(), and the default mode takes it from the r
 * field of a util.i_2.
 */
package app.accessibility.support;

import Y2.n_2;

import util.i_2;

import z2.d_2;

import java.util.Comparator;

/**
 * Modes 0 and 1 order semantics nodes by their bounds; any other mode orders
 * pairs by the bounds held as their first value.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator byBounds = new SortComparator(0);
    public static final SortComparator byBoundsReversed = new SortComparator(1);
    /**
     * Mode 2 falls to the default branch, which compares only b and then d of each pair's r value.
     */
    public static final SortComparator byArea = new SortComparator(2);

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                n_2 n1 = (n_2) o1;
                n_2 n2 = (n_2) o2;
                d_2 r1 = n1.f();
                d_2 r2 = n2.f();
                // Order is a ascending, then b, then d, then c. Nodes with a = 10 and a = 20 give
                // -1 whatever the other fields hold. Float.compare ranks NaN above every number
                // and -0.0 below 0.0.
                int c = Float.compare(r1.a, r2.a);
                if (c == 0) {
                    c = Float.compare(r1.b, r2.b);
                    if (c == 0) {
                        c = Float.compare(r1.d, r2.d);
                        if (c == 0) {
                            c = Float.compare(r1.c, r2.c);
                        }
                    }
                }
                return c;
            }
            case 1: {
                n_2 n1 = (n_2) o1;
                n_2 n2 = (n_2) o2;
                d_2 r1 = n1.f();
                d_2 r2 = n2.f();
                // Arguments are swapped for c and a, so c sorts descending, then b and d
                // ascending, then a descending. With c = 50 against 30, compare(30, 50) returns
                // -1, so the larger c comes first.
                int c = Float.compare(r2.c, r1.c);
                if (c == 0) {
                    c = Float.compare(r1.b, r2.b);
                    if (c == 0) {
                        c = Float.compare(r1.d, r2.d);
                        if (c == 0) {
                            c = Float.compare(r2.a, r1.a);
                        }
                    }
                }
                return c;
            }
            default: {
                i_2 p1 = (i_2) o1;
                i_2 p2 = (i_2) o2;
                d_2 r1 = (d_2) p1.r;
                d_2 r2 = (d_2) p2.r;
                int c = Float.compare(r1.b, r2.b);
                if (c == 0) {
                    c = Float.compare(r1.d, r2.d);
                }
                return c;
            }
        }
    }
}
