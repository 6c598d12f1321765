/*
 * Builds tie-breaking comparators. In modes 0 and 1 a delegate comparator decides first, and a
 * second key is used only when the delegate returns 0. Passing one ChainComparator as the delegate
 * of a mode-1 instance therefore stacks the tie-breaks. Any other mode casts both arguments to
 * MaterialButton and orders them inside the toggle group held as delegate.
 */
package app.accessibility.support;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import R2.F_2;

import Y2.n_2;

import java.util.Comparator;

/**
 * Modes 0 and 1 refine a delegate comparator for semantics nodes; any other
 * mode orders the buttons of a toggle group.
 */
public final class ChainComparator implements Comparator {
    /**
     * Picks the compare branch. The delegate's runtime type must match it: a Comparator for 0, a
     * ChainComparator for 1, and a MaterialButtonToggleGroup otherwise. A mismatch makes compare
     * throw ClassCastException.
     */
    public final int mode;
    public final Object delegate;

    public ChainComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Shortcut that always builds a mode-0 instance.
     */
    public ChainComparator(Comparator delegate) {
        this.mode = 0;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                int c = ((Comparator) delegate).compare(o1, o2);
                if (c == 0) {
                    F_2 r1 = ((n_2) o1).c;
                    F_2 r2 = ((n_2) o2).c;
                    c = F_2.c0.compare(r1, r2);
                }
                return c;
            }
            case 1: {
                int c = ((ChainComparator) delegate).compare(o1, o2);
                if (c == 0) {
                    // Ties fall back to comparing the g ints of both arguments through p5.f_2.k.
                    c = p5.f_2.k(Integer.valueOf(((n_2) o1).g),
                            Integer.valueOf(((n_2) o2).g));
                }
                return c;
            }
            default: {
                android.view.View v1 = (android.view.View) o1;
                android.view.View v2 = (android.view.View) o2;
                MaterialButton b1 = (MaterialButton) v1;
                MaterialButton b2 = (MaterialButton) v2;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) delegate;
                // Boolean.compareTo puts false before true, so a button with F false sorts first.
                // When F matches, an unpressed button sorts before a pressed one, and after that
                // the lower child index wins.
                int fBool = Boolean.valueOf(b1.F).compareTo(b2.F);
                if (fBool == 0) {
                    int pressedBool = Boolean.valueOf(b1.isPressed()).compareTo(b2.isPressed());
                    if (pressedBool == 0) {
                        // indexOfChild returns -1 for a view that is not a child of the group, so
                        // such a button sorts ahead of every child.
                        int pos1 = group.indexOfChild(b1);
                        int pos2 = group.indexOfChild(b2);
                        return Integer.valueOf(pos1).compareTo(pos2);
                    }
                    return pressedBool;
                }
                return fBool;
            }
        }
    }
}
