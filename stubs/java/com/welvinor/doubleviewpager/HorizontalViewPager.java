// Stand-in for the DoubleViewPager library (com.welvinor.doubleviewpager, a fork of a horizontal-and-vertical
// pager library; not served by the registry): its horizontal pager, which the library copies from ViewPager, is
// here androidx's ViewPager itself, with its page-change listener.
package com.welvinor.doubleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
